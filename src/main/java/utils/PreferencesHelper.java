package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's key/value settings (session keys, branding, retry counters) in the
 * default SharedPreferences file of the package. A missing key reads as null (strings) or 0
 * (numbers).
 */
public final class PreferencesHelper {
    private PreferencesHelper() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Same as {@link #getString}; kept for the callers that use this name. */
    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Same as {@link #putString}; kept for the callers that use this name. */
    public static void savePreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** Value-first form used by the retry counters. */
    public static void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        putInt(value, context, key);
    }

    /** Stores a long (user and session ids), read back with {@link #getLong}. */
    public static void putValue(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
