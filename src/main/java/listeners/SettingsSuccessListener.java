package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of a location-settings check (kind 11: SucursalesFragment). The settings are
 * already as needed; SettingsCompleteListener starts the updates, so this only logs.
 */
public final class SettingsSuccessListener implements OnSuccessListener<Object> {
    public final int kind;

    public SettingsSuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("SettingsSuccess", "Location settings satisfied (" + kind + ")");
    }
}
