/*
 * RecyclerView adapter that lists countries with their dialing codes, driven by a search query,
 * and tracks which code is selected. Text from the search view is posted to searchQuery, and
 * SearchQueryObserver, registered as the mediator's source observer, handles each posted query. An
 * observer on filteredCountries refreshes the whole adapter. Binding reads the current list,
 * highlights the row whose code equals selectedCode, and wires a click listener that records the
 * new selection in selectedCode and selectedCountry.
 */
package ui.phone;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import app.verification.Country;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import java.util.List;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchView.OnQueryTextListener {
    public final List<Country> allCountries;
    public final MediatorLiveData<List<Country>> filteredCountries;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Code of the highlighted row, compared in onBindViewHolder; it starts as "AR" and is replaced
     * when a row is clicked.
     */
    public String selectedCode;
    public final MutableLiveData<Country> selectedCountry;
    public final MutableLiveData<String> searchQuery;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;

        // Position i indexes the same LiveData list that getItemCount measured, so both must read
        // one current value.
        List<Country> countries = this.filteredCountries.getValue();

        Country country = null;
        if (countries != null) {
            country = countries.get(i);
        }
        ll.i_2.c(country);

        String str = country.code;
        boolean isSelectedCountrySelected = ll.i_2.a(str, this.selectedCode);
        // Each bind creates a fresh lambda and click listener for this row's country, replacing
        // whatever a recycled view held for its previous country.
        CountrySelectedLambda countrySelectedLambda = new CountrySelectedLambda(this, country);

        View phoneCodeTxt = countryViewHolder.v.findViewById(R.id.phoneCodeTxt);

        View view2 = phoneCodeTxt;

        ll.i_2.e(view2, "itemView.findViewById<TextView>(R.id.phoneCodeTxt)");

        ((TextView) view2).setText(country.name + " (+" + country.dialingCode + ")");

        View itemView = countryViewHolder.v;

        ll.i_2.e(itemView, "itemView");

        // Selected state is set on every bind, so a recycled view does not keep the highlight of
        // an earlier country.
        itemView.setSelected(isSelectedCountrySelected);

        View.OnClickListener countryCodeClickListener = new CountryCodeClickListener(country, countrySelectedLambda);

        countryViewHolder.v.setOnClickListener(countryCodeClickListener);
    }

    @Override
    public final int getItemCount() {
        List<Country> countries = this.filteredCountries.getValue();
        // Zero until the first value lands, because the constructor's postValue sets it later on
        // the main thread.
        return countries != null ? countries.size() : 0;
    }

    @Override
    public final boolean onQueryTextChange(String str) {

        String query = str == null ? "" : str;

        // postValue is asynchronous, so several quick changes may coalesce and only the latest
        // query is dispatched.
        this.searchQuery.postValue(query);

        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Submitting adds nothing, because the query already follows each text change.
        return true;
    }

    public CountryCodeAdapter(LifecycleOwner owner, List list) {
        ll.i_2.f(list, "allCountries");
        this.lifecycleOwner = owner;
        this.allCountries = list;
        this.selectedCode = "AR";
        this.selectedCountry = new MutableLiveData<>();
        this.searchQuery = new MutableLiveData<>();
        MediatorLiveData mediator = new MediatorLiveData<>();
        mediator.addSource(this.searchQuery, new SearchQueryObserver<>(mediator, this));
        Unit unit = Unit.INSTANCE;
        this.filteredCountries = mediator;
        // MediatorLiveData keeps its source active only while it has an active observer, so query
        // handling depends on owner being at least started.
        this.filteredCountries.observe(owner, new CountryListObserver<>(this));
        // Posting the full list shows every country before any query arrives.
        this.filteredCountries.postValue(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        ll.i_2.f(recyclerView, "viewGroup");
        // Inflated without attaching, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(((recyclerView.getContext()))).inflate(R.layout.item_phone_code, (recyclerView), false);
        ll.i_2.e(view, "LayoutInflater.from(view…e_code, viewGroup, false)");
        return new CountryViewHolder(view);
    }
}
