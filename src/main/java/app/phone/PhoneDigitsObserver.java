/*
 * Observer on timeRemainLiveData that pairs each new countdown text with the current raw phone
 * state. It runs both through withTimeRemain and posts the result to the shared mediator. Together
 * with PhoneStateObserver, which handles the other source, this keeps the mediator in step with
 * whichever input changed last.
 */
package app.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ll.i_2;

public final class PhoneDigitsObserver<T> implements Observer {
    public final MediatorLiveData mediator;
    public final PhoneViewModel viewModel;

    public PhoneDigitsObserver(MediatorLiveData mediator, PhoneViewModel viewModel2) {
        this.mediator = mediator;
        this.viewModel = viewModel2;
    }

    @Override
    public final void onChanged(Object o) {
        String str = (String) o;
        MutableLiveData target = this.mediator;
        PhoneViewModel phoneViewModel = this.viewModel;
        PhoneViewModel.PhoneState state = phoneViewModel.stateLiveData.getValue();
        // stateLiveData is seeded with postValue, so its value can still be null when the first
        // countdown text arrives; Initial is used in that case.
        if (state == null) {
            state = PhoneViewModel.PhoneState.Initial.instance;
        }
        i_2.e(state, "mutableLiveState.value ?: State.None");
        i_2.e(str, "it");
        target.postValue(phoneViewModel.withTimeRemain(state, str));
    }
}
