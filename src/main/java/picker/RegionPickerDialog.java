package picker;

import android.os.Bundle;

import java.util.ArrayList;

/** The region (state or province) choice of the country screen: the names given. */
public final class RegionPickerDialog extends ItemPickerDialog<String> {
    /** The screen that opens the dialog hears the chosen region. */
    public interface Listener {
        void onRegionSelected(String item);
    }

    @Override
    ArrayList<String> items(Bundle arguments) {
        return arguments.getStringArrayList("ARG_ITEMS");
    }

    @Override
    CharSequence nameOf(String item) {
        return item;
    }

    @Override
    boolean handTo(Object host, String item) {
        if (!(host instanceof Listener)) {
            return false;
        }
        ((Listener) host).onRegionSelected(item);
        return true;
    }
}
