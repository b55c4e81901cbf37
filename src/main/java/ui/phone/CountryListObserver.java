package ui.phone;

import androidx.lifecycle.y_2;

import java.util.List;

public final class CountryListObserver<T> implements y_2<T> {
    public final CountryCodeAdapter adapter;

    public CountryListObserver(CountryCodeAdapter countryCodeAdapter) {
        this.adapter = countryCodeAdapter;
    }

    @Override
    public final void a(T t) {
        // The emitted list is ignored; the adapter reads filteredCountries itself when counting
        // and binding rows.
        List list = (List) t;
        this.adapter.notifyDataSetChanged();
    }
}
