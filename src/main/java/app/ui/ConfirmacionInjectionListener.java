package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class ConfirmacionInjectionListener implements OnContextAvailableListener {
    public final ConfirmacionActivityBase host;

    public ConfirmacionInjectionListener(ConfirmacionActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before calling d(), so any repeat call, even one made during the call,
        // does nothing.
        if (!host.injected) {
            host.injected = true;
            ((DismissListener) host.generatedComponent()).onDismiss();
        }
    }
}
