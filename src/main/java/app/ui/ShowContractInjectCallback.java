/*
 * When the context becomes available, the host's injected flag is checked and set first. The
 * component is then cast to ReadyCallback and onReady is called. Later context callbacks on the
 * same instance do nothing.
 */
package app.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.solvevex.macropay.activities.ShowContractActivity;

/**
 * Injects ShowContractActivity the first time a context is available.
 */
public final class ShowContractInjectCallback implements OnContextAvailableListener {
    public final ShowContractBaseActivity host;

    public ShowContractInjectCallback(ShowContractBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        // The flag is set before onReady, so a repeated callback cannot start the work a second
        // time.
        if (!host.injected) {
            host.injected = true;
            ReadyCallback injector = (ReadyCallback) host.generatedComponent();
            ShowContractActivity activity = (ShowContractActivity) host;
            injector.onReady();
        }
    }
}
