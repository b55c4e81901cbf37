package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The region (state or province) choice of the country screen: lists the names given under "ARG_ITEMS"
 * and hands the tapped one to the screen that opened it (its Listener).
 */
public final class RegionPickerDialog extends DialogFragment {
    /** The screen that opens the dialog hears the chosen region. */
    public interface Listener {
        void onRegionSelected(String item);
    }

    /** The dialog's title; none when null. */
    public String title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> items = requireArguments().getStringArrayList("ARG_ITEMS");
        final ArrayList<String> regions = items != null ? items : new ArrayList<>();
        CharSequence[] names = new CharSequence[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    Listener listener = listener();
                    if (listener != null) {
                        listener.onRegionSelected(regions.get(which));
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
