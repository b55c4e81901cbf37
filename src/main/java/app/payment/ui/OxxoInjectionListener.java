/*
 * On first context availability, fetches the host's Hilt component, casts it to OxxoEntryPoint and
 * calls showOxxoPayment.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.OxxoActivity;

public final class OxxoInjectionListener implements OnContextAvailableListener {
    public final OxxoBaseActivity host;

    public OxxoInjectionListener(OxxoBaseActivity oxxoBaseActivity) {
        this.host = oxxoBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OxxoBaseActivity oxxoBaseActivity = this.host;
        // The flag turns repeated callbacks on the same instance into no-ops.
        if (!oxxoBaseActivity.injected) {
            oxxoBaseActivity.injected = true;
            // A component lacking OxxoEntryPoint throws ClassCastException here.
            OxxoEntryPoint entryPoint = (OxxoEntryPoint) oxxoBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            OxxoActivity activity = (OxxoActivity) oxxoBaseActivity;
            entryPoint.showOxxoPayment();
        }
    }
}
