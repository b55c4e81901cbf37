package dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Blocking progress dialog shown while a melrato request runs: a spinner with a short message,
 * which the user cannot dismiss; the screen closes it with dismiss() when the result arrives.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
