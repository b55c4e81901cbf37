/*
 * Concrete binding for fragment_producto. It maps the view tree into an indexed array through an
 * id-to-slot table and casts the needed slots into the base class fields. It then tags the root
 * with itself and tracks pending work in a dirty-flag word guarded by its own lock. No expressions
 * are bound, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevex.macropay.R;
import com.solvevex.macropay.views.PaymentProgressImageView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class PaymentDetailBindingImpl extends PaymentDetailBinding {

    /**
     * Ids go to slots 1 to 18; some mapped views, such as product_container and imgIconSollaza,
     * are located but not passed to the base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.product_balance, 1);

        VIEW_IDS.put(R.id.label_product, 2);

        VIEW_IDS.put(R.id.tv_sl, 3);

        VIEW_IDS.put(R.id.tv_product_name, 4);

        VIEW_IDS.put(R.id.product_container, 5);

        VIEW_IDS.put(R.id.product_status, 6);

        VIEW_IDS.put(R.id.product_status_percent, 7);

        VIEW_IDS.put(R.id.tv_product_balance, 8);

        VIEW_IDS.put(R.id.txtPaymentMade, 9);

        VIEW_IDS.put(R.id.tv_product_expiration, 10);

        VIEW_IDS.put(R.id.imgVelocimetro, 11);

        VIEW_IDS.put(R.id.contenedorBtns, 12);

        VIEW_IDS.put(R.id.btnPayment, 13);

        VIEW_IDS.put(R.id.txtBtnPayment, 14);

        VIEW_IDS.put(R.id.btnToPay, 15);

        VIEW_IDS.put(R.id.btnSollaza, 16);

        VIEW_IDS.put(R.id.imgIconSollaza, 17);

        VIEW_IDS.put(R.id.txtBtnSollaza, 18);

    }

    /**
     * Field initializers run after super() returns, so -1 (all bits set) stands only until the
     * constructor sets 1.
     */
    public long mDirtyFlags = -1L;

    public PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the private constructor, because its result supplies the
        // views that super() needs.
        this(bindingComponent, root, mapBindings(root));
    }

    private PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 16 btnSollaza, 13 btnPayment, 15 btnToPay, 11 imgVelocimetro, 2 label_product, 7
        // product_status_percent, 0 root, 8 tv_product_balance, 10 tv_product_expiration, 4
        // tv_product_name, 3 tv_sl, 14 txtBtnPayment, 9 txtPaymentMade.
        super(bindingComponent, root, ((RoundableLayout) (bindings[16])), ((RoundableLayout) (bindings[13])), ((RoundableLayout) (bindings[15])), ((PaymentProgressImageView) (bindings[11])), ((TextView) (bindings[2])), ((TextView) (bindings[7])), ((ScrollView) (bindings[0])), ((TextView) (bindings[8])), ((TextView) (bindings[10])), ((TextView) (bindings[4])), ((TextView) (bindings[3])), ((TextView) (bindings[14])), ((TextView) (bindings[9])));
        // Clears the layout tag on the root, which the mapping step has already read.
        scrollView.setTag(null);
        // Storing this under R.id.dataBinding lets a lookup from the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Same lock as executeBindings and hasPendingBindings, so all three see a consistent flag.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // 19 slots cover index 0 plus ids 1 to 18; only the length is passed on, and the library
        // returns its own filled array.
        Object[] bindings = new Object[19];
        bindings = ViewDataBinding.mapBindings(null, root, bindings.length, null, VIEW_IDS);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions there is nothing to apply, so a pass only marks the work done.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings has run once.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
