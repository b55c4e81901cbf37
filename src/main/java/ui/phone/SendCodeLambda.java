package ui.phone;

import al.o_2;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment;

import wl.k0_2;

public final class SendCodeLambda extends ll.j_2 implements kl.l_2 {
    public final PhoneInputFragment fragment;

    /**
     * Called with the clicked view, which must be non-null; always returns o_2.a.
     */
    @Override
    public final Object L(Object obj) {
        View view = (View) obj;
        ll.i_2.f(view, "it");
        PhoneInputFragment phoneInputFragment = this.fragment;
        c9.a_2 viewModel = phoneInputFragment.G0();
        // e is updated before the c9.d_2 work is launched on k0_2.c.
        viewModel.e.k(c9.a_2.c_2.c_3.a);
        ag.d_2.y0(al.m_2.i0(viewModel), k0_2.c, 0, new c9.d_2(viewModel, null), 2);
        return o_2.a;
    }

    public SendCodeLambda(PhoneInputFragment phoneInputFragment) {
        this.fragment = phoneInputFragment;
        super(1);
    }
}
