package app.ui;

import com.solvevex.macropay.activities.ConfirmarActivity;

/** Injection contract for ConfirmarActivity. */
public interface ConfirmarInjector {
    /**
     * Listeners cast the host's d() result to this type and pass the activity.
     */
    void injectConfirmar(ConfirmarActivity activity);
}
