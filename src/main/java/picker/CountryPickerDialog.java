package picker;

import android.os.Bundle;

import app.verification.Country;

import java.util.ArrayList;

/** The country choice of the document selection screens: the countries given, by name. */
public final class CountryPickerDialog extends ItemPickerDialog<Country> {
    /** The screen that opens the dialog hears the chosen country. */
    public interface Listener {
        void onCountrySelected(Country item);
    }

    @Override
    ArrayList<Country> items(Bundle arguments) {
        return arguments.getParcelableArrayList("ARG_ITEMS");
    }

    @Override
    CharSequence nameOf(Country item) {
        return item.name;
    }

    @Override
    boolean handTo(Object host, Country item) {
        if (!(host instanceof Listener)) {
            return false;
        }
        ((Listener) host).onCountrySelected(item);
        return true;
    }
}
