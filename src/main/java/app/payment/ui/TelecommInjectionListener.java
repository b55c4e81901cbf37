/*
 * Once the host's context becomes available, sets its injected flag, obtains the component from
 * generatedComponent, casts it to TelecommEntryPoint and calls showTelecommPayment. Any later
 * callback for the same instance is skipped.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.TelecommActivity;

public final class TelecommInjectionListener implements OnContextAvailableListener {
    public final TelecommBaseActivity host;

    public TelecommInjectionListener(TelecommBaseActivity telecommBaseActivity) {
        this.host = telecommBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TelecommBaseActivity telecommBaseActivity = this.host;
        // Repeated callbacks on one activity instance return here without acting.
        if (!telecommBaseActivity.injected) {
            telecommBaseActivity.injected = true;
            // Throws ClassCastException if the component is not a TelecommEntryPoint.
            TelecommEntryPoint entryPoint = (TelecommEntryPoint) telecommBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            TelecommActivity activity = (TelecommActivity) telecommBaseActivity;
            entryPoint.showTelecommPayment();
        }
    }
}
