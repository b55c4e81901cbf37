package capture;

import androidx.lifecycle.Observer;

import app.loan.PaymentMethodClicks;
import home.HomeFragment;

/**
 * App observer that R8 merged; kind selects the job.
 * 6: HomeFragmentViewModel.transactionsLiveData (the most-clicked payment method) sets up
 * HomeFragment's direct-access button; null hides it.
 */
public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 6:
                ((HomeFragment) target).setupDirectAccess((PaymentMethodClicks) value);
                return;
            default:
                throw new IllegalStateException("Unhandled observer kind " + kind);
        }
    }
}
