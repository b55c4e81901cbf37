package app.ui;

import app.injection.InjectionListener;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class WaitingInjectionListener implements InjectionListener {
    public final WaitingActivityBase host;

    public WaitingInjectionListener(WaitingActivityBase host) {
        this.host = host;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so any repeat call, even one made during injection,
        // does nothing.
        if (!host.injected) {
            host.injected = true;
            ((WaitingInjector) host.d()).injectWaiting();
        }
    }
}
