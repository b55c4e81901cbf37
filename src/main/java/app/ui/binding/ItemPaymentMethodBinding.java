package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one payment-method tile (layout item_payment_method), bound by PaymentMethodAdapter:
 * the card itself, its icon (iv_payment_method) and its title (tv_payment_method).
 */
public final class ItemPaymentMethodBinding {
    public final CardView root;
    public final ImageView ivPaymentMethod;
    public final TextView tvPaymentMethod;

    public ItemPaymentMethodBinding(CardView root, ImageView ivPaymentMethod, TextView tvPaymentMethod) {
        this.root = root;
        this.ivPaymentMethod = ivPaymentMethod;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    public CardView getRoot() {
        return root;
    }
}
