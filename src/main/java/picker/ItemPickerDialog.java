package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * A choice of the document selection screens: lists the items given under "ARG_ITEMS" by name and
 * hands the tapped one to the screen that opened it, its parent fragment or else its activity.
 */
abstract class ItemPickerDialog<T> extends DialogFragment {
    /** The dialog's title; none when null. */
    public String title;

    /** The items under "ARG_ITEMS", or null. */
    abstract ArrayList<T> items(Bundle arguments);

    /** The item's name as the list shows it. */
    abstract CharSequence nameOf(T item);

    /** Hands the item to host when it listens to this dialog; false otherwise. */
    abstract boolean handTo(Object host, T item);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<T> given = items(requireArguments());
        final ArrayList<T> items = given != null ? given : new ArrayList<>();
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(items.get(i));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (!handTo(getParentFragment(), items.get(which))) {
                        handTo(getActivity(), items.get(which));
                    }
                })
                .create();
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
