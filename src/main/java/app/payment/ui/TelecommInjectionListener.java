package app.payment.ui;

import com.solvevex.macropay.activities.payment_methods.TelecommActivity;

public final class TelecommInjectionListener implements c.b_2 {
    public final TelecommBaseActivity host;

    public TelecommInjectionListener(TelecommBaseActivity telecommBaseActivity) {
        this.host = telecommBaseActivity;
    }

    /**
     * Runs at most once per Telecomm activity. The flag is set before the entry point is called,
     * so a repeat or a throwing call never runs it again.
     */
    @Override
    public final void a() {
        TelecommBaseActivity telecommBaseActivity = this.host;
        if (!telecommBaseActivity.injected) {
            telecommBaseActivity.injected = true;
            TelecommEntryPoint entryPoint = (TelecommEntryPoint) telecommBaseActivity.d();
            // Fails fast if the host is not the concrete activity
            TelecommActivity activity = (TelecommActivity) telecommBaseActivity;
            entryPoint.showTelecommPayment();
        }
    }
}
