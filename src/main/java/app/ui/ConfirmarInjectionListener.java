package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.solvevex.macropay.activities.ConfirmarActivity;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class ConfirmarInjectionListener implements OnContextAvailableListener {
    public final ConfirmarActivityBase host;

    public ConfirmarInjectionListener(ConfirmarActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so repeat calls do nothing. The host must be a
        // ConfirmarActivity or the cast throws.
        if (!host.injected) {
            host.injected = true;
            ((ConfirmarInjector) host.generatedComponent()).injectConfirmar(
                (ConfirmarActivity) host);
        }
    }
}
