/*
 * Concrete ButtonFormViewBinding for a password recovery layout wrapped in a scroll container.
 * Adding scrollContainer at slot 4 shifts the later views up by one compared with
 * RecoverPasswordBindingImpl. The constructor therefore reads button 11, input 8, back image 5 and
 * error text 10, with the button cast to AppCompatButton. The rest follows the same mapping,
 * tagging and dirty-flag steps.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevex.macropay.R;

public final class ScrollRecoverPasswordBindingImpl extends ButtonFormViewBinding {

    /**
     * scrollContainer at 4 pushes tvRecuperarPass to 6 and later ids up by one; the constructor's
     * indexes depend on this order.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageLogo, 1);

        VIEW_IDS.put(R.id.containerLogin, 2);

        VIEW_IDS.put(R.id.textView, 3);

        VIEW_IDS.put(R.id.scrollContainer, 4);

        VIEW_IDS.put(R.id.iv_back, 5);

        VIEW_IDS.put(R.id.tvRecuperarPass, 6);

        VIEW_IDS.put(R.id.tvUsuario, 7);

        VIEW_IDS.put(R.id.etCurp, 8);

        VIEW_IDS.put(R.id.tvUsuarioHint, 9);

        VIEW_IDS.put(R.id.tvCurpError, 10);

        VIEW_IDS.put(R.id.btnRecuperar, 11);

    }

    /**
     * The -1 initializer runs after super() returns and is replaced by 1 before invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ScrollRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must finish before super(), so the public constructor computes it and
        // delegates.
        this(bindingComponent, root, mapBindings(root));
    }

    private ScrollRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) (bindings[11])), ((EditText) (bindings[8])), ((ImageView) (bindings[5])), ((TextView) (bindings[10])));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Shares its lock with executeBindings and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // Twelve slots, one more than the other recovery bindings, to fit slot 11 for the button.
        Object[] bindings = new Object[12];
        bindings = ViewDataBinding.mapBindings(null, root, bindings.length, null, VIEW_IDS);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        // No bound expressions, so this only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings has run once after construction.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
