package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class WaitingInjectionListener implements OnContextAvailableListener {
    public final WaitingActivityBase host;

    public WaitingInjectionListener(WaitingActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so any repeat call, even one made during injection,
        // does nothing.
        if (!host.injected) {
            host.injected = true;
            ((WaitingInjector) host.generatedComponent()).injectWaiting();
        }
    }
}
