/*
 * Abstract data-binding base for the fragment_producto layout. It exposes the product detail views
 * as final public fields: three RoundableLayout buttons, a PaymentProgressImageView, a ScrollView
 * and several TextViews. A concrete subclass passes in the views it found in the layout. The
 * static bind helper returns a binding for an already inflated view by asking the data-binding
 * framework to match it against fragment_producto.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvevex.macropay.R;

import com.solvevex.macropay.views.PaymentProgressImageView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final RoundableLayout btnSollaza;

    public final RoundableLayout btnPayment;

    public final RoundableLayout btnToPay;

    public final PaymentProgressImageView imgVelocimetro;

    public final TextView labelProduct;

    public final TextView productStatusPercent;

    public final ScrollView scrollView;

    public final TextView tvProductBalance;

    public final TextView tvProductExpiration;

    public final TextView tvProductName;

    public final TextView tvSl;

    public final TextView txtBtnPayment;

    public final TextView txtPaymentMade;

    public PaymentDetailBinding(Object bindingComponent, View root, RoundableLayout btnSollaza,
            RoundableLayout btnPayment, RoundableLayout btnToPay,
            PaymentProgressImageView imgVelocimetro, TextView labelProduct,
            TextView productStatusPercent, ScrollView scrollView, TextView tvProductBalance,
            TextView tvProductExpiration, TextView tvProductName, TextView tvSl,
            TextView txtBtnPayment, TextView txtPaymentMade) {
        // Zero observable fields, so the instance registers no data-change listeners of its own.
        super(bindingComponent, root, 0);
        this.btnSollaza = btnSollaza;
        this.btnPayment = btnPayment;
        this.btnToPay = btnToPay;
        this.imgVelocimetro = imgVelocimetro;
        this.labelProduct = labelProduct;
        this.productStatusPercent = productStatusPercent;
        this.scrollView = scrollView;
        this.tvProductBalance = tvProductBalance;
        this.tvProductExpiration = tvProductExpiration;
        this.tvProductName = tvProductName;
        this.tvSl = tvSl;
        this.txtBtnPayment = txtBtnPayment;
        this.txtPaymentMade = txtPaymentMade;
    }

    /** Binds a view inflated from fragment_producto (the mapper picks PaymentDetailBindingImpl). */
    public static PaymentDetailBinding bind(View view) {
        // A null component selects the default one; the cast requires that whatever the framework
        // builds for fragment_producto extends this class.
        return (PaymentDetailBinding) bind(null, view, R.layout.fragment_producto);
    }
}
