package session;

import android.content.Context;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;
import utils.PreferencesHelper;

/**
 * Tells whether a user is signed in on this device: the login stores the user's request key
 * (cve_solicitud) in the preferences, and logout or a new login replaces it.
 */
public final class SessionManager {
    public final Context context;

    @Inject
    public SessionManager(@ApplicationContext Context context) {
        this.context = context;
    }

    public boolean isLoggedIn() {
        final String requestKey = PreferencesHelper.getString(context, "cve_solicitud");
        return requestKey != null && !requestKey.isEmpty();
    }

    /** Stores the signed-in user's request key; null signs the user out. */
    public void save(String requestKey) {
        if (requestKey == null) {
            PreferencesHelper.remove(context, "cve_solicitud");
        } else {
            PreferencesHelper.putString(context, "cve_solicitud", requestKey);
        }
    }
}
