package app.phone;

import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

public final class SmsStateObserver<T> implements y_2 {
    public final w_2 mediator;
    public final SmsViewModel viewModel;

    public SmsStateObserver(w_2 mediator, SmsViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void a(Object t) {
        SmsViewModel.SmsState s = (SmsViewModel.SmsState) t;
        x_2 target = this.mediator;
        if (s instanceof SmsViewModel.SmsState.SmsInput) {
            SmsViewModel.SmsState.SmsInput smsInput = (SmsViewModel.SmsState.SmsInput) s;
            String str = this.viewModel.smsCodeLiveData.d();
            if (str == null) {
                str = "";
            }
            smsInput.timeBeforeNextTry = str;
        } else if (s instanceof SmsViewModel.SmsState.Error) {
            SmsViewModel.SmsState.Error error = (SmsViewModel.SmsState.Error) s;
            String str2 = this.viewModel.smsCodeLiveData.d();
            if (str2 == null) {
                str2 = "";
            }
            error.timeBeforeNextTry = str2;
        }
        target.l(s);
    }
}
