/*
 * Observer on smsCodeLiveData that writes its latest string into the timeBeforeNextTry field of
 * the current raw SMS state, when that state is SmsInput or Error. It then reposts the state to
 * the mediator. SmsStateObserver does the same copy in the other direction whenever the state
 * itself changes.
 */
package app.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SmsInputObserver<T> implements Observer {
    public final MediatorLiveData mediator;
    public final SmsViewModel viewModel;

    public SmsInputObserver(MediatorLiveData mediator, SmsViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void onChanged(Object o) {
        String str = (String) o;
        SmsViewModel.SmsState state = this.viewModel.stateLiveData.getValue();
        MutableLiveData target = this.mediator;
        if (state instanceof SmsViewModel.SmsState.SmsInput) {
            SmsViewModel.SmsState.SmsInput smsInput = (SmsViewModel.SmsState.SmsInput) state;
            if (str == null) {
                str = "";
            }
            // The state object is changed in place, so the value held by stateLiveData gets the
            // new text too. The same instance, not a copy, is then posted.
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
        target.postValue(state);
    }
}
