package app.ui;

import app.utils.InjectCallback;
import com.solvevex.macropay.activities.ShowContractActivity;

/**
 * Injects ShowContractActivity the first time a context is available.
 */
public final class ShowContractInjectCallback implements InjectCallback {
    public final ShowContractBaseActivity host;

    public ShowContractInjectCallback(ShowContractBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onInject() {
        // The flag makes injection run once even if the callback fires again.
        if (!host.injected) {
            host.injected = true;
            // d() creates the component manager on first use.
            ShowContractInjector injector = (ShowContractInjector) host.d();
            ShowContractActivity activity = (ShowContractActivity) host;
            injector.injectShowContract();
        }
    }
}
