package session;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The user's session, kept in its own SharedPreferences file: whether a user is logged in and when
 * the session was saved. A saved session expires SESSION_TIMEOUT_MS after it was saved.
 */
public class AppSessionRepository {
    private static final String PREFS_NAME = "app_session";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_SAVED_AT = "session_saved_at";
    /** How long a saved session stays valid. */
    public static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    private final SharedPreferences preferences;

    public AppSessionRepository(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the current time as the start of the session. */
    public void saveSession() {
        preferences.edit().putLong(KEY_SAVED_AT, System.currentTimeMillis()).apply();
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    /** True while a session has been saved and not cleared. */
    public boolean hasSession() {
        return preferences.contains(KEY_SAVED_AT);
    }

    /** True when a saved session is older than SESSION_TIMEOUT_MS. */
    public boolean isExpired() {
        long savedAt = preferences.getLong(KEY_SAVED_AT, 0L);
        return hasSession() && System.currentTimeMillis() - savedAt > SESSION_TIMEOUT_MS;
    }

    /** Forgets the expired session and runs the given action (e.g. the redirect to the login). */
    public void onSessionExpired(Function0<Unit> action) {
        preferences.edit().remove(KEY_SAVED_AT).remove(KEY_LOGGED_IN).apply();
        action.invoke();
    }

    /**
     * Clears the logged-in flag (the app left the foreground, or a new login begins). The time the
     * session was saved stays, so the next start can tell whether it expired meanwhile.
     */
    public void clearSession() {
        preferences.edit().remove(KEY_LOGGED_IN).apply();
    }
}
