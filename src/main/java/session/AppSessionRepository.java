package session;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlin.jvm.functions.Function0;
import utils.PreferencesHelper;

/**
 * The signed-in app session: when it started and whether the user is logged in. A session older
 * than SESSION_TIMEOUT_MS counts as expired.
 */
@Singleton
public final class AppSessionRepository {
    public static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;
    private static final String KEY_SESSION_START = "app_session_start";
    private static final String KEY_LOGGED_IN = "app_session_logged_in";

    public final Context context;

    @Inject
    public AppSessionRepository(@ApplicationContext Context context) {
        this.context = context;
    }

    /** Starts a new session now. */
    public void saveSession() {
        PreferencesHelper.putValue(context, KEY_SESSION_START, System.currentTimeMillis());
    }

    public boolean hasSession() {
        return PreferencesHelper.contains(context, KEY_SESSION_START);
    }

    public boolean isExpired() {
        return hasSession()
                && System.currentTimeMillis() - PreferencesHelper.getLong(context, KEY_SESSION_START) > SESSION_TIMEOUT_MS;
    }

    public void clearSession() {
        PreferencesHelper.remove(context, KEY_SESSION_START);
    }

    public void setLoggedIn(boolean loggedIn) {
        PreferencesHelper.putInt(context, KEY_LOGGED_IN, loggedIn ? 1 : 0);
    }

    public boolean isLoggedIn() {
        return PreferencesHelper.getInt(context, KEY_LOGGED_IN) == 1;
    }

    /** Ends the expired session and runs action (the redirect to login). */
    public void onSessionExpired(Function0<?> action) {
        clearSession();
        setLoggedIn(false);
        action.invoke();
    }
}
