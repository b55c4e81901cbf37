package helpers;

import android.content.Context;
import android.provider.Settings;

/**
 * Device check used before login (the class name comes from an R8 merge): true when the
 * developer options of the device are switched on.
 */
public final class CurrencyFormatter {
    private CurrencyFormatter() {}

    public static boolean isEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
