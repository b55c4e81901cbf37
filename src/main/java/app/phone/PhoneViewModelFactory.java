package app.phone;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import app.verification.Country;

import ll.i_2;

import kit.RequestKit;

import r4.d_2;

public final class PhoneViewModelFactory implements q0_2.b_2 {
    public final RequestKit requestKit;
    public final String phoneDigits;
    public final Country selectedCountry;

    /**
     * phoneDigits is not checked here. It reaches SmsViewModel, whose constructor passes it to
     * i_2.f like the other two arguments.
     */
    public PhoneViewModelFactory(final RequestKit requestKit, final String phoneDigits, final Country selectedCountry) {
        super();
        i_2.f(requestKit, "requestKit");
        i_2.f(selectedCountry, "selectedCountry");
        this.requestKit = requestKit;
        this.phoneDigits = phoneDigits;
        this.selectedCountry = selectedCountry;
    }

    @Override
    public final <T extends m0_2> T a(final Class<T> clazz) {
        i_2.f(clazz, "modelClass");
        return (T) new SmsViewModel(this.requestKit, this.phoneDigits, this.selectedCountry);
    }

    @Override
    public final m0_2 b(final Class clazz, final d_2 extras) {
        return r0_2.a(this, clazz, extras);
    }
}
