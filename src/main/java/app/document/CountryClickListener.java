package app.document;

import android.os.Bundle;
import android.view.View;

import com.obtafen.mati_sdk.ui.document.SelectCountryFragment;
import com.solvevex.macropay.R;

import app.verification.Country;

import java.util.ArrayList;
import java.util.List;

import picker.CountryPickerDialog;

/**
 * The country row of the country screen: with more than one country to choose from it opens the
 * country choice (its answer comes back to the screen's onCountrySelected); with one there is
 * nothing to choose.
 */
public final class CountryClickListener implements View.OnClickListener {
    private final SelectCountryFragment fragment;
    private final boolean multipleCountries;
    private final List<Country> countries;

    public CountryClickListener(SelectCountryFragment fragment, boolean multipleCountries, List<Country> countries) {
        this.fragment = fragment;
        this.multipleCountries = multipleCountries;
        this.countries = countries;
    }

    @Override
    public void onClick(View view) {
        if (!multipleCountries || fragment.x() == null || countries.isEmpty()) {
            return;
        }
        // Bundle.putParcelableArrayList needs an ArrayList.
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("ARG_ITEMS", new ArrayList<>(countries));
        CountryPickerDialog dialog = new CountryPickerDialog();
        dialog.setArguments(arguments);
        dialog.title = fragment.q0().getString(R.string.label_select_country_of_document);
        dialog.show(fragment.y(), "TAG");
    }
}
