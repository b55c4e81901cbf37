/*
 * On context availability, gets the host's Hilt component once, casts it to CodiEntryPoint and
 * calls showCodiPayment.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.CodiActivity;

public final class CodiInjectionListener implements OnContextAvailableListener {
    public final CodiBaseActivity host;

    public CodiInjectionListener(CodiBaseActivity codiBaseActivity) {
        this.host = codiBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CodiBaseActivity codiBaseActivity = this.host;
        // Guard so repeated callbacks on one activity instance skip the entry-point call.
        if (!codiBaseActivity.injected) {
            codiBaseActivity.injected = true;
            // A component that does not implement CodiEntryPoint fails here with
            // ClassCastException.
            CodiEntryPoint entryPoint = (CodiEntryPoint) codiBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            CodiActivity activity = (CodiActivity) codiBaseActivity;
            entryPoint.showCodiPayment();
        }
    }
}
