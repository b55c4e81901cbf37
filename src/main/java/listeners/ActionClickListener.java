package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click actions chosen by kind. Kind 5: the agree button of the melrato contract; the contract is
 * accepted, so the screen closes with RESULT_OK for MelratoActivity's contract launcher.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                // The close button of the receipt ticket dialog (CallbackDispatcher 7).
                ((Dialog) this.target).dismiss();
                return;
            }
            case 5:
            default: {
                Activity activity = (Activity) this.target;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }
}
