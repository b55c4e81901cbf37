/*
 * On the first available context, the host's injected flag is set. The generated component is then
 * cast to ShowCallback and show is called. Later callbacks on the same instance do nothing.
 */
package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.solvevex.macropay.activities.SignActivity;

/**
 * Injects SignActivity the first time a context is available.
 */
public final class SignInjectCallback implements OnContextAvailableListener {
    public final SignBaseActivity host;

    public SignInjectCallback(SignBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        // The flag is set before show, so a repeated callback cannot repeat the work.
        if (!host.injected) {
            host.injected = true;
            ShowCallback injector = (ShowCallback) host.generatedComponent();
            SignActivity activity = (SignActivity) host;
            injector.show();
        }
    }
}
