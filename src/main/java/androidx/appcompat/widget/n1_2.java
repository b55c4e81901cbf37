package androidx.appcompat.widget;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import paymentmethods.ui.DelayedUiThread;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 19: on the main thread, after DelayedUiThread's pause, shows the payment methods that were
 * added on the disk-IO thread by attaching the adapter to the fragment's list.
 * Other kinds belong to other screens (13 CambioSim, 14 settings page, 15 MainActivity,
 * 17 Sign, 18 notifications) and are added with those screens.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19: {
                final PaymentMethodsFragment fragment = ((DelayedUiThread) target).fragment;
                if (fragment.binding.rvPaymentMethods.getAdapter() != fragment.adapter) {
                    fragment.binding.rvPaymentMethods.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
