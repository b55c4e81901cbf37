/*
 * Observer on the raw phone state that pairs each new state with the latest countdown text and
 * posts the result of withTimeRemain to the mediator. It mirrors PhoneDigitsObserver, which
 * handles the other source.
 */
package app.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ll.i_2;

public final class PhoneStateObserver<T> implements Observer {
    public final MediatorLiveData mediator;
    public final PhoneViewModel viewModel;

    public PhoneStateObserver(MediatorLiveData mediator, PhoneViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void onChanged(Object o) {
        PhoneViewModel.PhoneState s = (PhoneViewModel.PhoneState) o;
        MutableLiveData target = this.mediator;
        PhoneViewModel phoneViewModel = this.viewModel;
        i_2.e(s, "it");
        String str = this.viewModel.timeRemainLiveData.getValue();
        // Until any countdown text is posted the value is null. The empty string keeps
        // counterValue non-null, so a Resend built then shows no time.
        if (str == null) {
            str = "";
        }
        target.postValue(phoneViewModel.withTimeRemain(s, str));
    }
}
