package app.phone;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import ll.i_2;

public final class PhoneStateObserver<T> implements y_2 {
    public final w_2 mediator;
    public final PhoneViewModel viewModel;

    public PhoneStateObserver(w_2 mediator, PhoneViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void a(Object o) {
        PhoneViewModel.PhoneState s = (PhoneViewModel.PhoneState) o;
        x_2 target = this.mediator;
        PhoneViewModel phoneViewModel = this.viewModel;
        i_2.e(s, "it");
        String str = this.viewModel.timeRemainLiveData.d();
        if (str == null) {
            str = "";
        }
        target.l(phoneViewModel.withTimeRemain(s, str));
    }
}
