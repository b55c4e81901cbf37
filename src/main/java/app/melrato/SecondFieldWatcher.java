/*
 * On every change to the type-count text, clears the error state of typeCountLayout, so an error
 * shown by the form goes away once the user edits. The other TextWatcher callbacks are empty.
 */
package app.melrato;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvevex.macropay.activities.melrato.MelratoActivity;

public final class SecondFieldWatcher implements TextWatcher {
    public final MelratoActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public SecondFieldWatcher(MelratoActivity melratoActivity) {
        this.activity = melratoActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires on each change, deletions included; the error state is cleared even if the new
        // text is still invalid.
        MelratoActivity.clearErrorState(this.activity.binding.typeCountLayout);
    }
}
