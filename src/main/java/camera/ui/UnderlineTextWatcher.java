/*
 * A TextWatcher that calls applyUnderline on the view after each text change, returning early
 * while view.underlineInProgress is true, so changes made in that state do not start another
 * applyUnderline call. The before and during callbacks do nothing.
 */
package camera.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.obtafen.mati_sdk.widgets.UnderlineTextView;

public final class UnderlineTextWatcher implements TextWatcher {
    public final UnderlineTextView view;

    public UnderlineTextWatcher(UnderlineTextView underlineTextView) {
        this.view = underlineTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.view.underlineInProgress) {
            return;
        }
        this.view.applyUnderline();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
