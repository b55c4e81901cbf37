/*
 * Counts down once per second to a deadline, publishing the formatted remaining time, switching to
 * blocked after more than three attempts, and clearing the text at expiry.
 */
package app.phone

import app.phone.PhoneViewModel.PhoneState
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import java.util.Date

suspend fun PhoneViewModel.resetCounter(_timeTo: Long) {

    // Cancels any earlier ticker so an older countdown stops writing the same live data.
    job?.cancel()

    val _sendingJobTicker = ticker(1000L, initialDelayMillis = 0L)
    job = _sendingJobTicker

    job?.consumeEach {
        val left = _timeTo - System.currentTimeMillis()
        if (attemptCount > 3) {
            stateLiveData.value = PhoneState.Blocked.instance
            job?.cancel()
        } else if (left > 0) timeRemainLiveData.value = timeFormat.format(Date(left))
        else {
            job?.cancel()
            timeRemainLiveData.value = ""
        }
    }
}
