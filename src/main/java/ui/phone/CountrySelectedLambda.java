/*
 * Selection callback for one row: it stores the row's own country code in the adapter's
 * selectedCode, posts the country it receives to selectedCountry, and returns Unit.
 * CountryCodeClickListener passes the same country the lambda was built with, so both values
 * reflect one selection. No rebind is requested here, so highlights follow selectedCode when rows
 * are next bound.
 */
package ui.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.verification.Country;

public final class CountrySelectedLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final CountryCodeAdapter adapter;
    public final Country country;

    @Override
    public final Object invoke(Object obj) {
        Country selected = (Country) obj;
        ll.i_2.f(selected, "it");
        CountryCodeAdapter adapter = this.adapter;
        String str = this.country.code;
        adapter.getClass();
        ll.i_2.f(str, "<set-?>");
        adapter.selectedCode = str;
        this.adapter.selectedCountry.postValue(selected);
        return Unit.INSTANCE;
    }

    public CountrySelectedLambda(CountryCodeAdapter countryCodeAdapter, Country country) {
        super(1);
        this.adapter = countryCodeAdapter;
        this.country = country;
    }
}
