/*
 * Implements ImeControl by forwarding each call to the system InputMethodManager with the same
 * arguments, passing 0 wherever the platform call takes flags.
 */
package app.ime

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager

class ImeController(context: Context) : ImeControl {

    /**
     * The service is looked up from the context on first use, and that same manager is reused for
     * every later call.
     */
    private val inputMethodManager: Lazy<InputMethodManager> =
        lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun hideSoftInput(windowToken: IBinder?) {
        // Flags 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
        inputMethodManager.value.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun showSoftInput(view: View) {
        inputMethodManager.value.showSoftInput(view, 0)
    }

    override fun updateSelection(
        view: View,
        selStart: Int,
        selEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int
    ) {
        inputMethodManager.value.updateSelection(view, selStart, selEnd, candidatesStart, candidatesEnd)
    }

    override fun updateExtractedText(view: View?, token: Int, text: ExtractedText?) {
        inputMethodManager.value.updateExtractedText(view, token, text)
    }

    override fun restartInput(view: View) {
        inputMethodManager.value.restartInput(view)
    }
}
