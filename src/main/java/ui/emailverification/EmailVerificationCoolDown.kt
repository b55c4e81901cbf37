package ui.emailverification

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Tracks a countdown timer and executes a callback with the formatted remaining time
 * every second until the timer reaches zero.
 *
 * @param endMillis The timestamp (from System.currentTimeMillis()) when the cooldown should end.
 * @param onTick A lambda function to be called every second with the remaining time formatted as "mm:ss".
 * @param onFinish A lambda function to be called when the cooldown is finished, if the coroutine is still active.
 */
suspend fun trackCoolDown(
    endMillis: Long,
    onTick: (String) -> Unit,
    onFinish: () -> Unit
) {
    var remainingTime = endMillis - System.currentTimeMillis()

    if (remainingTime > 0) {
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        // The remaining time is a duration, so it must not be shifted by the local zone offset
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        do {
            date.time = remainingTime
            val formattedTime = formatter.format(date)
            onTick(formattedTime)
            delay(1000)
            remainingTime = endMillis - System.currentTimeMillis()
        } while (remainingTime > 0 && coroutineContext.isActive)
    }

    if (coroutineContext.isActive) {
        onFinish()
    }
}
