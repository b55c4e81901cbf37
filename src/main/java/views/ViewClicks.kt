package views

import android.os.SystemClock
import android.view.View

/** Sets listener on the view, taking one tap per half second (a double tap acts once). */
fun View.setClickListener(listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            listener.onClick(view)
        }
    }
}
