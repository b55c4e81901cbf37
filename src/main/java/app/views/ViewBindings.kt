package app.views

import android.view.View

/** The click wiring the document hint's observer uses: a click hands the view to [onClick]. */
object ViewBindings {
    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Any?) {
        view.setOnClickListener { onClick(it) }
    }
}
