package app.ui;

import com.solvevex.macropay.activities.LoginActivity;

/** Injection contract for LoginActivity. */
public interface LoginInjector {
    /**
     * The listener passes its host, cast to LoginActivity, to this method.
     */
    void injectLogin(LoginActivity activity);
}
