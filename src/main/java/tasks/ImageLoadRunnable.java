package tasks;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import app.loan.PaymentImages;

/**
 * Disk-IO job that ResultObserver starts when the payment-method images arrive (kind 13): it stores
 * them in Room in place of the earlier ones, where the payment screens (FragmentLoadRunnable,
 * AntadActivity, GestopagoActivity) read them.
 */
public final class ImageLoadRunnable implements Runnable {
    public final PaymentMethodsFragment fragment;
    public final int kind;
    public final PaymentImages images;

    public ImageLoadRunnable(PaymentMethodsFragment fragment, int kind, PaymentImages images) {
        this.fragment = fragment;
        this.kind = kind;
        this.images = images;
    }

    @Override
    public final void run() {
        // A reply without images leaves the stored ones as they are.
        if (images != null) {
            fragment.database.imagenesFormasPagoDao().deleteAll();
            fragment.database.imagenesFormasPagoDao().insert(images);
        }
    }
}
