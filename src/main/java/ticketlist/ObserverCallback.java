package ticketlist;

import androidx.lifecycle.y_2;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import app.functions.l_2;

import ll.i_2;

import login2.LoginFragment;

/**
 * Observer that passes every value to function.L. Every id ends in that same call.
 */
public final class ObserverCallback implements y_2 {
    public final l_2 function;

    public final int id;

    /**
     * Ids 0, 1 and 2 have their own cases. Any other id takes the default branch.
     */
    public ObserverCallback(int id, l_2 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        switch (id) {
            case 0: {
                l_2 function = this.function;
                i_2.f(function, "$tmp0");
                function.L(obj);
                break;
            }
            case 1: {
                l_2 function = this.function;
                boolean isUpdate = PopUpDataUpdateActivity.isUpdate;
                i_2.f(function, "$tmp0");
                function.L(obj);
                break;
            }
            case 2: {
                l_2 function = this.function;
                boolean isUpdate = PopUpDataUpdateActivity.isUpdate;
                i_2.f(function, "$tmp0");
                function.L(obj);
                break;
            }
            default: {
                l_2 function = this.function;
                int requestCode = LoginFragment.REQUEST_CODE;
                i_2.f(function, "$tmp0");
                function.L(obj);
                break;
            }
        }
    }
}
