package app.ui;

import app.injection.InjectionListener;
import com.solvevex.macropay.activities.LoginActivity;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class LoginInjectionListener implements InjectionListener {
    public final BaseHiltActivity host;

    public LoginInjectionListener(BaseHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so repeat calls do nothing. The host must be a
        // LoginActivity or the cast throws.
        if (!host.injected) {
            host.injected = true;
            ((LoginInjector) host.d()).injectLogin(
                (LoginActivity) host);
        }
    }
}
