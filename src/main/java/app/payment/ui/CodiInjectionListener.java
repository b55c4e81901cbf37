package app.payment.ui;

import com.solvevex.macropay.activities.payment_methods.CodiActivity;

public final class CodiInjectionListener implements c.b_2 {
    public final CodiBaseActivity host;

    public CodiInjectionListener(CodiBaseActivity codiBaseActivity) {
        this.host = codiBaseActivity;
    }

    /**
     * Runs at most once per activity. The flag is set before the entry point is called, so a
     * repeat or a throwing call never runs it again.
     */
    @Override
    public final void a() {
        CodiBaseActivity codiBaseActivity = this.host;
        if (!codiBaseActivity.injected) {
            codiBaseActivity.injected = true;
            CodiEntryPoint entryPoint = (CodiEntryPoint) codiBaseActivity.d();
            // Fails fast if the host is not the concrete activity
            CodiActivity activity = (CodiActivity) codiBaseActivity;
            entryPoint.showCodiPayment();
        }
    }
}
