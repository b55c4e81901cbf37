package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_payment_methods, bound by hand in PaymentMethodsFragment.onCreateView.
 */
public final class FragmentPaymentMethodsBinding {
    public final LinearLayout rootView;
    public final LinearLayout lytPaymentMethod;
    public final RecyclerView rvPaymentMethods;
    public final TextView txtLabelProduct;
    public final TextView txtNameProduct;
    public final TextView txtSL;

    public FragmentPaymentMethodsBinding(LinearLayout rootView, LinearLayout lytPaymentMethod,
            RecyclerView rvPaymentMethods, TextView txtLabelProduct, TextView txtNameProduct, TextView txtSL) {
        this.rootView = rootView;
        this.lytPaymentMethod = lytPaymentMethod;
        this.rvPaymentMethods = rvPaymentMethods;
        this.txtLabelProduct = txtLabelProduct;
        this.txtNameProduct = txtNameProduct;
        this.txtSL = txtSL;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
