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
    public static final j4.d_2.a_2<String> imeiKey = ag.d_2.W0("imei");

    public SimStatusStore(Context context) {
        this.context = context;
    }
}
