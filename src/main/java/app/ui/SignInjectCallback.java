package app.ui;

import app.utils.InjectCallback;
import com.solvevex.macropay.activities.SignActivity;

/**
 * Injects SignActivity the first time a context is available.
 */
public final class SignInjectCallback implements InjectCallback {
    public final SignBaseActivity host;

    public SignInjectCallback(SignBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onInject() {
        // The flag keeps injection to a single run even if the callback fires again.
        if (!host.injected) {
            host.injected = true;
            // d() creates the component manager on first use.
            SignInjector injector = (SignInjector) host.d();
            SignActivity activity = (SignActivity) host;
            injector.injectSign();
        }
    }
}
