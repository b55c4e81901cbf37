/*
 * Observer on the raw SMS state. On each new SmsInput or Error it copies the current
 * smsCodeLiveData string into timeBeforeNextTry before posting the state to the mediator.
 */
package app.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SmsStateObserver<T> implements Observer {
    public final MediatorLiveData mediator;
    public final SmsViewModel viewModel;

    public SmsStateObserver(MediatorLiveData mediator, SmsViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void onChanged(Object t) {
        SmsViewModel.SmsState s = (SmsViewModel.SmsState) t;
        MutableLiveData target = this.mediator;
        if (s instanceof SmsViewModel.SmsState.SmsInput) {
            SmsViewModel.SmsState.SmsInput smsInput = (SmsViewModel.SmsState.SmsInput) s;
            String str = this.viewModel.smsCodeLiveData.getValue();
            // A missing value becomes an empty string, so an SmsInput leaving this observer never
            // carries null in that field.
            if (str == null) {
                str = "";
            }
            smsInput.timeBeforeNextTry = str;
        } else if (s instanceof SmsViewModel.SmsState.Error) {
            SmsViewModel.SmsState.Error error = (SmsViewModel.SmsState.Error) s;
            String str2 = this.viewModel.smsCodeLiveData.getValue();
            if (str2 == null) {
                str2 = "";
            }
            error.timeBeforeNextTry = str2;
        }
        // Other states, and null, are posted exactly as received.
        target.postValue(s);
    }
}
