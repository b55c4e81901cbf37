/*
 * Runs when the host's context becomes available. It marks the host as injected, fetches its
 * lazily built component, casts it to AntadEntryPoint and calls showPayment.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.AntadActivity;

public final class AntadInjectionListener implements OnContextAvailableListener {
    public final AntadBaseActivity host;

    public AntadInjectionListener(AntadBaseActivity antadBaseActivity) {
        this.host = antadBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AntadBaseActivity antadBaseActivity = this.host;
        // The flag makes later context-available callbacks on the same instance do nothing.
        if (!antadBaseActivity.injected) {
            antadBaseActivity.injected = true;
            // Throws ClassCastException if the component does not implement AntadEntryPoint.
            AntadEntryPoint entryPoint = (AntadEntryPoint) antadBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            AntadActivity activity = (AntadActivity) antadBaseActivity;
            entryPoint.showPayment();
        }
    }
}
