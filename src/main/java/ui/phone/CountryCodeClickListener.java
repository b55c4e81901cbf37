package ui.phone;

import android.view.View;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final w7.b_2 country;
    public final kl.l_2 onCountrySelected;

    @Override
    public final void onClick(View view) {
        w7.b_2 country = this.country;
        String countryCode = country.v;
        t7.k_2 eventData = new t7.k_2(countryCode);
        // The selectDialingCode event carries the country's v and is sent before the selection
        // callback runs.
        t7.n_2 action = new t7.n_2("phoneCodeSelector", eventData, "selectDialingCode");

        ag.d_2.d1(action);

        this.onCountrySelected.L(this.country);
    }

    public CountryCodeClickListener(w7.b_2 country, CountrySelectedLambda onCountrySelected) {
        this.country = country;
        this.onCountrySelected = onCountrySelected;
    }
}
