/*
 * Calls notifyDataSetChanged on each emitted value; the adapter then rereads filteredCountries for
 * the count and for each row instead of receiving the list itself.
 */
package ui.phone;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CountryListObserver<T> implements Observer<T> {
    public final CountryCodeAdapter adapter;

    public CountryListObserver(CountryCodeAdapter countryCodeAdapter) {
        this.adapter = countryCodeAdapter;
    }

    @Override
    public final void onChanged(T t) {
        List list = (List) t;
        this.adapter.notifyDataSetChanged();
    }
}
