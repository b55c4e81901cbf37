/*
 * On the first available context, the host's injected flag is set and the component's injectSplash
 * receives the host. The host is cast to SplashScreenActivity, so it must be that class.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.solvevex.macropay.activities.SplashScreenActivity;

/**
 * Injects SplashScreenActivity the first time a context is available.
 */
public final class SplashInjectCallback implements OnContextAvailableListener {
    public final SplashBaseActivity host;

    public SplashInjectCallback(SplashBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is checked and set before injecting, so a later callback does not inject twice.
        if (!host.injected) {
            host.injected = true;
            ((SplashInjector) host.generatedComponent()).injectSplash((SplashScreenActivity) host);
        }
    }
}
