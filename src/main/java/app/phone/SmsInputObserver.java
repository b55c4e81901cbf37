package app.phone;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

public final class SmsInputObserver<T> implements y_2 {
    public final w_2 mediator;
    public final SmsViewModel viewModel;

    public SmsInputObserver(w_2 mediator, SmsViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void a(Object o) {
        String str = (String) o;
        SmsViewModel.SmsState state = this.viewModel.stateLiveData.d();
        x_2 target = this.mediator;
        if (state instanceof SmsViewModel.SmsState.SmsInput) {
            SmsViewModel.SmsState.SmsInput smsInput = (SmsViewModel.SmsState.SmsInput) state;
            if (str == null) {
                str = "";
            }
            smsInput.timeBeforeNextTry = str;
        } else if (state instanceof SmsViewModel.SmsState.Error) {
            SmsViewModel.SmsState.Error error = (SmsViewModel.SmsState.Error) state;
            if (str == null) {
                str = "";
            }
            error.timeBeforeNextTry = str;
        }
        else if (state == null) {
            state = SmsViewModel.SmsState.Initial.instance;
        }
        target.l(state);
    }
}
