package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store (campaign texts and the pending reminder counts per weekday).
 */
public class AppSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_settings", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Saves a text setting (the loyalty screen clears the campaign texts with it). */
    public void put(String key, String value) {
        putString(key, value);
    }

    /** The value comes before the key. */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Sets how many reminders are still to be shown under key (a notificacionesPendientesDia_ day). */
    public void schedule(int pending, String key) {
        preferences.edit().putInt(key, pending).apply();
    }
}
