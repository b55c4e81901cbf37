package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.verification.Country;

import java.util.ArrayList;

/**
 * The country choice of the document selection screens: lists the countries given under "ARG_ITEMS"
 * by name and hands the tapped one to the screen that opened it (its Listener).
 */
public final class CountryPickerDialog extends DialogFragment {
    /** The screen that opens the dialog hears the chosen country. */
    public interface Listener {
        void onCountrySelected(Country item);
    }

    /** The dialog's title; none when null. */
    public String title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<Country> items = requireArguments().getParcelableArrayList("ARG_ITEMS");
        final ArrayList<Country> countries = items != null ? items : new ArrayList<>();
        CharSequence[] names = new CharSequence[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).name;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    Listener listener = listener();
                    if (listener != null) {
                        listener.onCountrySelected(countries.get(which));
                    }
                })
                .create();
    }

    private Listener listener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Listener) {
            return (Listener) parent;
        }
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    /** setArguments under its minified name. */
    public void u0(Bundle arguments) {
        setArguments(arguments);
    }

    /** DialogFragment.show under its minified name. */
    public void C0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
