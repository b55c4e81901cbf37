package app.ui;

import com.solvevex.macropay.activities.RecuperarPassActivity;

/**
 * Injection contract for RecuperarPassActivity; the activity component implements it and
 * RecuperarPassCallback calls it once a context is available.
 */
public interface RecuperarPassActivity_GeneratedInjector {
    void injectRecuperarPassActivity(RecuperarPassActivity activity);
}
