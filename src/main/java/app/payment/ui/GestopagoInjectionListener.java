/*
 * When the host's context becomes available, sets the injected flag, gets the lazily built
 * component, casts it to GestopagoEntryPoint and calls showGestopagoPayment. The flag keeps this
 * to a single call per instance.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.GestopagoActivity;

public final class GestopagoInjectionListener implements OnContextAvailableListener {
    public final GestopagoBaseActivity host;

    public GestopagoInjectionListener(GestopagoBaseActivity gestopagoBaseActivity) {
        this.host = gestopagoBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GestopagoBaseActivity gestopagoBaseActivity = this.host;
        // Later callbacks on the same activity find the flag set and return without acting.
        if (!gestopagoBaseActivity.injected) {
            gestopagoBaseActivity.injected = true;
            // ClassCastException here means the component does not implement GestopagoEntryPoint.
            GestopagoEntryPoint entryPoint = (GestopagoEntryPoint) gestopagoBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            GestopagoActivity activity = (GestopagoActivity) gestopagoBaseActivity;
            entryPoint.showGestopagoPayment();
        }
    }
}
