package simstatus;

import android.content.Context;

/**
 * Contiene la clave de preferencias con la que se almacena el IMEI del dispositivo.
 */
public final class SimStatusStore {
    public final Context context;
    /**
     * Static, so every instance reads and writes the same entry.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key<String> imeiKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("imei");

    public SimStatusStore(Context context) {
        this.context = context;
    }
}
