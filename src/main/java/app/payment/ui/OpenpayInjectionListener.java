/*
 * Runs as the host's context becomes available. The first time, it marks the host injected, casts
 * the lazily built component to OpenpayEntryPoint and calls showOpenpayPayment.
 */
package app.payment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.payment_methods.OpenpayActivity;

public final class OpenpayInjectionListener implements OnContextAvailableListener {
    public final OpenpayBaseActivity host;

    public OpenpayInjectionListener(OpenpayBaseActivity openpayBaseActivity) {
        this.host = openpayBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        OpenpayBaseActivity openpayBaseActivity = this.host;
        // Repeat callbacks on the same instance see the flag and skip the call.
        if (!openpayBaseActivity.injected) {
            openpayBaseActivity.injected = true;
            // Fails with ClassCastException if the component does not implement OpenpayEntryPoint.
            OpenpayEntryPoint entryPoint = (OpenpayEntryPoint) openpayBaseActivity.generatedComponent();
            // Fails fast if the host is not the concrete activity
            OpenpayActivity activity = (OpenpayActivity) openpayBaseActivity;
            entryPoint.showOpenpayPayment();
        }
    }
}
