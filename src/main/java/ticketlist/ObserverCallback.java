/*
 * LiveData observer that forwards each changed value to the wrapped function. id picks a branch,
 * but every branch passes the function to i_2.f and then invokes it with the value, so the
 * forwarding is the same for any id.
 */
package ticketlist;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import kotlin.jvm.functions.Function1;

import ll.i_2;

import login2.LoginFragment;

public final class ObserverCallback implements Observer<Object> {
    public final Function1 function;

    /**
     * Any id other than 0, 1 or 2 takes the default branch.
     */
    public final int id;

    public ObserverCallback(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (id) {
            case 0: {
                Function1 function = this.function;
                i_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 1: {
                Function1 function = this.function;
                boolean isUpdate = PopUpDataUpdateActivity.isUpdate;
                i_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            case 2: {
                Function1 function = this.function;
                boolean isUpdate = PopUpDataUpdateActivity.isUpdate;
                i_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            default: {
                Function1 function = this.function;
                int requestCode = LoginFragment.REQUEST_CODE;
                i_2.f(function, "$tmp0");
                function.invoke(obj);
                break;
            }
        }
    }
}
