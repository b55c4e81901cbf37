/*
 * ViewModelProvider factory that builds the SMS-code step's SmsViewModel from the FlowController,
 * phone digits and country captured at construction.
 */
package app.phone;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.verification.Country;

import ll.i_2;

import app.flow.FlowController;


public final class PhoneViewModelFactory implements ViewModelProvider.Factory {
    public final FlowController requestKit;
    public final String phoneDigits;
    public final Country selectedCountry;

    public PhoneViewModelFactory(final FlowController requestKit, final String phoneDigits, final Country selectedCountry) {
        super();
        i_2.f(requestKit, "requestKit");
        i_2.f(selectedCountry, "selectedCountry");
        this.requestKit = requestKit;
        this.phoneDigits = phoneDigits;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> clazz) {
        i_2.f(clazz, "modelClass");
        return (T) new SmsViewModel(this.requestKit, this.phoneDigits, this.selectedCountry);
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> clazz, final CreationExtras extras) {
        return create(clazz);
    }
}
