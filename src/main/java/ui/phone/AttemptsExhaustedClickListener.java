package ui.phone;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.AttemptsExhaustedFragment;

public final class AttemptsExhaustedClickListener implements View.OnClickListener {
    public final AttemptsExhaustedFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        o8.a_2 fragment = this.fragment;
        int i = AttemptsExhaustedFragment.A0;
        fragment.B0().b();
    }

    public AttemptsExhaustedClickListener(AttemptsExhaustedFragment fragment) {
        this.fragment = fragment;
    }
}
