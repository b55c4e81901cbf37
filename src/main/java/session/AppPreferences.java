package session;

import android.content.Context;

import utils.PreferencesHelper;

/**
 * Launch bookkeeping kept in the app preferences.
 */
public final class AppPreferences {
    private static final String KEY_FIRST_LAUNCH_DONE = "FIRST_LAUNCH_DONE";

    public final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    /**
     * True only the first time it is asked on this install; the answer is recorded, so later
     * launches get false.
     */
    public boolean isFirstLaunch() {
        if (PreferencesHelper.contains(context, KEY_FIRST_LAUNCH_DONE)) {
            return false;
        }
        PreferencesHelper.putString(context, KEY_FIRST_LAUNCH_DONE, "1");
        return true;
    }
}
