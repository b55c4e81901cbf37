package ui.phone;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment$e;

public final class PhoneInputActionListener implements View.OnClickListener {
    public final PhoneInputFragment$e owner;

    @Override
    public final void onClick(View view) {
        // Same action as PhoneInputButtonListener: the enclosing fragment's Z result and A0() go
        // to j.
        this.owner.this$0.G0().j(al.m_2.Z(this.owner.this$0), this.owner.this$0.A0());
    }

    public PhoneInputActionListener(PhoneInputFragment$e owner) {
        this.owner = owner;
    }
}
