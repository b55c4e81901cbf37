package ui.phone;

import al.o_2;

public final class CountrySelectedLambda extends ll.j_2 implements kl.l_2 {
    public final CountryCodeAdapter adapter;
    public final w7.b_2 country;

    @Override
    public final Object L(Object obj) {
        w7.b_2 selected = (w7.b_2) obj;
        ll.i_2.f(selected, "it");
        CountryCodeAdapter adapter = this.adapter;
        // selectedCode takes the country captured at bind time, while selectedCountry receives the
        // callback argument.
        String str = this.country.v;
        adapter.getClass();
        ll.i_2.f(str, "<set-?>");
        adapter.selectedCode = str;
        // selectedCode is updated before selectedCountry is published.
        this.adapter.selectedCountry.l(selected);
        return o_2.a;
    }

    public CountrySelectedLambda(CountryCodeAdapter countryCodeAdapter, w7.b_2 country) {
        this.adapter = countryCodeAdapter;
        this.country = country;
        super(1);
    }
}
