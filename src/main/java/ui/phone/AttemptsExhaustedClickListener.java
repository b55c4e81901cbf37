/*
 * Click handler that cancels the verification through the fragment's navigator whenever the bound
 * view is tapped.
 */
package ui.phone;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.AttemptsExhaustedFragment;

public final class AttemptsExhaustedClickListener implements View.OnClickListener {
    public final AttemptsExhaustedFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttemptsExhaustedFragment fragment = this.fragment;
        int i = AttemptsExhaustedFragment.INITIAL_STATE;
        fragment.getNavigator().cancelVerification();
    }

    public AttemptsExhaustedClickListener(AttemptsExhaustedFragment fragment) {
        this.fragment = fragment;
    }
}
