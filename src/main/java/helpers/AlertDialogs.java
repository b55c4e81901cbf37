package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading indicator and one-button alerts. One loading dialog at a time: a new showLoading
 * replaces the previous one.
 */
public final class AlertDialogs {
    private static ProgressDialog loading;

    private AlertDialogs() {}

    public static void showLoading(Context context, String message) {
        dismissLoading();
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCancelable(false);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }

    /** Same as {@link #dismissLoading}; kept for the callers that use this name. */
    public static void dismiss() {
        dismissLoading();
    }

    /**
     * Blocking notice for a device that fails the start-up check: the only way out is to close
     * the screen.
     */
    public static AlertDialog showAlert(Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Aviso")
                .setMessage("Por seguridad, desactiva las opciones de desarrollador para continuar.")
                .setCancelable(false)
                .setPositiveButton("Aceptar", (d, which) -> activity.finish())
                .create();
        dialog.show();
        return dialog;
    }

    /** Title, message and icon with one button that runs action (if any). */
    public static AlertDialog showDialog(Context context, String title, String message, boolean cancelable,
            int icon, Runnable action, String buttonText) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (d, which) -> {
                    if (action != null) {
                        action.run();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /** Same as {@link #showDialog}; kept for the callers that use this name. */
    public static AlertDialog showMessage(Context context, String title, String message, boolean cancelable,
            int icon, Runnable action, String buttonText) {
        return showDialog(context, title, message, cancelable, icon, action, buttonText);
    }
}
