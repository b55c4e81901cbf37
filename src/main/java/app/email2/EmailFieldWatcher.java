/*
 * After each edit of the email field, refreshes the fragment's view state if the model was Idle,
 * then resets the state to Idle, so typing clears any Loading, Error, InvalidEmail, Success or
 * Done state.
 */
package app.email2;

import android.text.Editable;
import android.text.TextWatcher;

import com.obtafen.mati_sdk.ui.email.email_submission.EmailSubmissionFragment;

public final class EmailFieldWatcher implements TextWatcher {
    public final EmailSubmissionFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This reads the state before the next line overwrites it, so the refresh runs only when
        // the state was already Idle.
        if (fragment.getEmailViewModel().emailState.getValue() instanceof EmailViewModel.EmailState.Idle) {
            fragment.updateViewState();
        }
        fragment.getEmailViewModel().emailState.setValue(EmailViewModel.EmailState.Idle.INSTANCE);
    }

    public EmailFieldWatcher(EmailSubmissionFragment emailSubmissionFragment) {
        this.fragment = emailSubmissionFragment;
    }
}
