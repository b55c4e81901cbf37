package app.phone;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import ll.i_2;

public final class PhoneDigitsObserver<T> implements y_2 {
    public final w_2 mediator;
    public final PhoneViewModel viewModel;

    public PhoneDigitsObserver(w_2 mediator, PhoneViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void a(Object o) {
        String str = (String) o;
        x_2 target = this.mediator;
        PhoneViewModel phoneViewModel = this.viewModel;
        PhoneViewModel.PhoneState state = phoneViewModel.stateLiveData.d();
        if (state == null) {
            state = PhoneViewModel.PhoneState.Initial.instance;
        }
        i_2.e(state, "mutableLiveState.value ?: State.None");
        i_2.e(str, "it");
        target.l(phoneViewModel.withTimeRemain(state, str));
    }
}
