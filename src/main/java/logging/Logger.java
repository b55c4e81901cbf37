package logging;

import android.util.Log;

/** The verification module's debug log: writes to Logcat only when debug logs are on. */
public final class Logger {
    private final boolean enabled;

    public Logger(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) {
            Log.d("MatiSDK", message);
        }
    }
}
