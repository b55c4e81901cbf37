package app.ime

import android.os.IBinder
import android.view.View
import android.view.inputmethod.ExtractedText

/** The soft-keyboard calls that [ImeController] makes on the InputMethodManager. */
interface ImeControl {
    fun hideSoftInput(windowToken: IBinder?)

    fun showSoftInput(view: View)

    fun updateSelection(view: View, selStart: Int, selEnd: Int, candidatesStart: Int, candidatesEnd: Int)

    fun updateExtractedText(view: View?, token: Int, text: ExtractedText?)

    fun restartInput(view: View)
}
