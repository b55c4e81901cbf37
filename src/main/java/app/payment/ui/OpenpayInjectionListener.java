package app.payment.ui;

import com.solvevex.macropay.activities.payment_methods.OpenpayActivity;

public final class OpenpayInjectionListener implements c.b_2 {
    public final OpenpayBaseActivity host;

    public OpenpayInjectionListener(OpenpayBaseActivity openpayBaseActivity) {
        this.host = openpayBaseActivity;
    }

    /**
     * Runs at most once per activity. The flag is set before the entry point is called, so a
     * repeated or throwing call never runs it again.
     */
    @Override
    public final void a() {
        OpenpayBaseActivity openpayBaseActivity = this.host;
        if (!openpayBaseActivity.injected) {
            openpayBaseActivity.injected = true;
            OpenpayEntryPoint entryPoint = (OpenpayEntryPoint) openpayBaseActivity.d();
            // Fails fast if the host is not the concrete activity
            OpenpayActivity activity = (OpenpayActivity) openpayBaseActivity;
            entryPoint.showOpenpayPayment();
        }
    }
}
