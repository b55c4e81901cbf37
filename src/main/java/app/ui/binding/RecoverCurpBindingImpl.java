/*
 * Concrete FormViewBinding for a CURP recovery layout. It maps the view tree into an 11-slot array
 * by id and passes the button, CURP input, back image and error text slots to FormViewBinding. It
 * then registers itself on the root view. It binds no expressions, so its dirty flag only records
 * whether executeBindings has run since construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevex.macropay.R;

public final class RecoverCurpBindingImpl extends FormViewBinding {

    /**
     * The slots the constructor reads are 10 for the submit button, 7 for the CURP input, 5 for
     * the back image and 9 for the error text.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageLogo, 1);

        VIEW_IDS.put(R.id.containerLogin, 2);

        VIEW_IDS.put(R.id.textView, 3);

        VIEW_IDS.put(R.id.tvRecuperarPass, 4);

        VIEW_IDS.put(R.id.iv_back, 5);

        VIEW_IDS.put(R.id.tvUsuario, 6);

        VIEW_IDS.put(R.id.etCurp, 7);

        VIEW_IDS.put(R.id.tvUsuarioHint, 8);

        VIEW_IDS.put(R.id.tvCurpError, 9);

        VIEW_IDS.put(R.id.btnRecuperar, 10);

    }

    /**
     * The -1 initializer runs after super() returns and is replaced by 1 in the constructor before
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public RecoverCurpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegating lets mapBindings run before super(), whose arguments come from its result.
        this(bindingComponent, root, mapBindings(root));
    }

    private RecoverCurpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Button) (bindings[10])), ((EditText) (bindings[7])), ((ImageView) (bindings[5])), ((TextView) (bindings[9])));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Guarded by the same lock that executeBindings and hasPendingBindings take.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // Eleven slots cover index 0 and ids 1 to 10; the library returns the filled array.
        Object[] bindings = new Object[11];
        bindings = ViewDataBinding.mapBindings(null, root, bindings.length, null, VIEW_IDS);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so clearing the flags marks the pending pass done.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings first runs after construction.
            return mDirtyFlags != 0L;
        }
    }
}
