package tasks;

import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.loan.PaymentImages;
import app.loan.PaymentMethodClicks;
import home.DeferredTask;
import home.HomeFragment;

/**
 * App runnable that R8 merged; kind selects the job.
 * 1: on the disk-IO thread, HomeFragment's direct-access button for a method with no bundled
 * drawable: reads the stored payment-method images from Room and hands them to showPaymentOption
 * (GESTOPAGO and ANTAD load their image, other ids get the label); with no stored images the text
 * label is shown.
 */
public final class PaymentLabelTask implements Runnable {
    public final HomeFragment fragment;
    public final FloatingActionButton button;
    public final TextView label;
    public final PaymentMethodClicks access;
    public final int kind;

    public PaymentLabelTask(HomeFragment fragment, FloatingActionButton button, TextView label, PaymentMethodClicks access, int kind) {
        this.fragment = fragment;
        this.button = button;
        this.label = label;
        this.access = access;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                List<PaymentImages> images = fragment.database.imagenesFormasPagoDao().getEnlaceImagenes();
                if (images != null && !images.isEmpty()) {
                    fragment.showPaymentOption(label, button, images.get(0), access);
                } else {
                    fragment.handler.post(new DeferredTask(fragment, label, access, 1));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
