package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.LoginActivity;

/**
 * Listener que inyecta las dependencias de la actividad la primera vez que se invoca.
 */
public final class LoginInjectionListener implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    public LoginInjectionListener(BaseHiltActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeat calls do nothing. The host must be a
        // LoginActivity or the cast throws.
        if (!host.injected) {
            host.injected = true;
            ((LoginInjector) host.generatedComponent()).injectLogin(
                (LoginActivity) host);
        }
    }
}
