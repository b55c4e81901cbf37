/*
 * Click handler that makes the same resend request as PhoneInputActionListener: the fragment's
 * phone view model receives its lifecycle scope and its getKycViewModel result.
 */
package ui.phone;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment.PhoneFieldsSetup;

public final class PhoneInputButtonListener implements View.OnClickListener {
    public final PhoneFieldsSetup owner;

    @Override
    public final void onClick(View view) {
        this.owner.phoneInputFragment.phoneViewModel().onResendRequested(defaults.MathUtils.getLifecycleScope(this.owner.phoneInputFragment), this.owner.phoneInputFragment.getKycViewModel());
    }

    public PhoneInputButtonListener(PhoneFieldsSetup owner) {
        this.owner = owner;
    }
}
