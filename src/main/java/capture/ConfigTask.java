package capture;

import app.loan.LoanOrder;
import home.HomeFragment;

/**
 * App runnable that R8 merged; kind selects the job.
 * 12: HomeFragment.applyCompanyConfig for a company whose branding is still loading: on the main
 * thread, shows or hides the games menus as the order's config says.
 */
public final class ConfigTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ConfigTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                HomeFragment fragment = (HomeFragment) target;
                LoanOrder order = (LoanOrder) arg;
                fragment.updateMenuVisibility(order.config.mostrar_juegos);
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
