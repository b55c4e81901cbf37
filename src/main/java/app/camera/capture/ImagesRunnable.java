package app.camera.capture;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvevex.macropay.activities.payment_methods.GestopagoActivity;

import java.util.List;

import app.loan.PaymentImages;
import app.ui.binding.PaymentMethodsFragmentBinding;

/**
 * Runnable for the main thread that shows stored payment-method images, selected by {@code kind}.
 * 11: the Gestopago image of the first entry on GestopagoActivity (posted by TaskDispatcher 12).
 */
public final class ImagesRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ImagesRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                GestopagoActivity activity = (GestopagoActivity) target;
                List images = (List) argument;
                // Only the first image is shown, as MainThreadTask 12 does for ANTAD.
                String gestopagoImage = ((PaymentImages) images.get(0)).gestopago_image;
                ImageView imageView = ((PaymentMethodsFragmentBinding) activity.binding.layoutContent).ivPaymentMethod;
                Glide.with(activity).load(gestopagoImage).into(imageView);
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
