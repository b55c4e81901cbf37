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

/** The view with that id in the fragment's view (defaults.MathUtils.findView). */
fun findView(id: Int, fragment: androidx.fragment.app.Fragment): View = defaults.MathUtils.findView<View>(id, fragment)
