package ui.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.verification.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Source observer of the picker's searchQuery: each query text sets the mediator to the countries
 * whose name or dialing code holds it (all of them for an empty query).
 */
public final class SearchQueryObserver<T> implements Observer<T> {
    public final MediatorLiveData<List<Country>> mediator;
    public final CountryCodeAdapter adapter;

    public SearchQueryObserver(MediatorLiveData<List<Country>> mediator, CountryCodeAdapter adapter) {
        this.mediator = mediator;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(T t) {
        String query = String.valueOf(t).trim().toLowerCase(Locale.ROOT);
        List<Country> found = new ArrayList<>();
        for (Country country : this.adapter.allCountries) {
            if (country.name.toLowerCase(Locale.ROOT).contains(query) || String.valueOf(country.dialingCode).contains(query)) {
                found.add(country);
            }
        }
        this.mediator.setValue(found);
    }
}
