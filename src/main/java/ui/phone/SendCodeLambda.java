/*
 * Callback for a tapped view: it sets the fragment's PhoneViewModel state to Idle with setValue,
 * then passes al.m_2.i0(viewModel), the main dispatcher and a block calling skip on the view model
 * to ag.d_2.y0. Because setValue is synchronous, it must run on the main thread, and the Idle
 * state is already set when that call is made.
 */
package ui.phone;

import kotlin.Unit;

import android.view.View;

import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment;

import kotlinx.coroutines.Dispatchers;

public final class SendCodeLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PhoneInputFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ll.i_2.f(view, "it");
        PhoneInputFragment phoneInputFragment = this.fragment;
        app.phone.PhoneViewModel viewModel = phoneInputFragment.getViewModel();
        viewModel.stateLiveData.setValue(app.phone.PhoneViewModel.PhoneState.Idle.instance);
        ag.d_2.y0(al.m_2.i0(viewModel), Dispatchers.getMain(), 0, (scope, continuation) -> app.phone.SkipCoroutineKt.skip(viewModel, continuation), 2);
        return Unit.INSTANCE;
    }

    public SendCodeLambda(PhoneInputFragment phoneInputFragment) {
        super(1);
        this.fragment = phoneInputFragment;
    }
}
