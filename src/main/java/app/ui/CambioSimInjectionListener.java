package app.ui;

import app.injection.InjectionListener;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class CambioSimInjectionListener implements InjectionListener {
    public final CambioSimActivityBase host;

    public CambioSimInjectionListener(CambioSimActivityBase host) {
        this.host = host;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before calling d(), so any repeat call, even one made during the call,
        // does nothing.
        if (!host.injected) {
            host.injected = true;
            ((RefreshListener) host.d()).onRefresh();
        }
    }
}
