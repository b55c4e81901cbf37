package app.ui;

import app.utils.InjectCallback;
import com.solvevex.macropay.activities.SplashScreenActivity;

/**
 * Injects SplashScreenActivity the first time a context is available.
 */
public final class SplashInjectCallback implements InjectCallback {
    public final SplashBaseActivity host;

    public SplashInjectCallback(SplashBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onInject() {
        // The flag keeps injection to a single run even if the callback fires again.
        if (!host.injected) {
            host.injected = true;
            ((SplashInjector) host.d()).injectSplash((SplashScreenActivity) host);
        }
    }
}
