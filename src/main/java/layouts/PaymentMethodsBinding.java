package layouts;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

/**
 * Views of activity_payment_methods (PaymentMethodsActivity; kind 2 of the merged binding).
 */
public final class PaymentMethodsBinding {
    public final RelativeLayout rootView;
    public final RecyclerView rvPaymentMethods;
    public final ToolbarBinding toolbarBinding;
    public final TextView tvClientName;
    public final ConstraintLayout welcomeView;
    public final int kind;

    public PaymentMethodsBinding(RelativeLayout rootView, RecyclerView rvPaymentMethods, ToolbarBinding toolbarBinding,
                                 TextView tvClientName, ConstraintLayout welcomeView, int kind) {
        this.rootView = rootView;
        this.rvPaymentMethods = rvPaymentMethods;
        this.toolbarBinding = toolbarBinding;
        this.tvClientName = tvClientName;
        this.welcomeView = welcomeView;
        this.kind = kind;
    }
}
