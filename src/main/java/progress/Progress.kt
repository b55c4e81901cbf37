package progress

import android.view.View
import androidx.fragment.app.Fragment
import com.solvevex.macropay.R

/** Hides the screen's progress indicator, when it has one. */
fun Fragment.hideProgress() {
    view?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
}
