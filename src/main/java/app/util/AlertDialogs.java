package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;

/** Shows the app's alert, confirm and loading dialogs and keeps them so they can be dismissed. */
public final class AlertDialogs {
    private static final ArrayList<AlertDialog> shown = new ArrayList<>();
    private static ProgressDialog loading;

    private AlertDialogs() {
    }

    private static AlertDialog keep(AlertDialog dialog) {
        shown.add(dialog);
        dialog.show();
        return dialog;
    }

    /** Shows a dialog with the given layout as its content. */
    public static AlertDialog create(Context context, int layout, boolean cancelable) {
        return keep(new AlertDialog.Builder(context).setView(layout).setCancelable(cancelable).create());
    }

    /** Asks for confirmation; onAccept runs when the user accepts. */
    public static void showConfirm(Context context, String title, String message, Runnable onAccept) {
        keep(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Aceptar", (d, w) -> onAccept.run())
                .setNegativeButton("Cancelar", null).create());
    }

    public static void showConfirmDialog(Context context, String message, String acceptText, Runnable onAccept, Runnable onCancel) {
        keep(new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(acceptText, (d, w) -> onAccept.run())
                .setNegativeButton("Cancelar", (d, w) -> onCancel.run()).create());
    }

    public static void showDialog(Context context, String title, String message, Boolean cancelable, int icon) {
        keep(new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon)
                .setCancelable(cancelable).setPositiveButton("Aceptar", null).create());
    }

    /** As above; onButton runs when buttonText is pressed. */
    public static void showDialog(Context context, String title, String message, Boolean cancelable, int icon, Runnable onButton, String buttonText) {
        keep(new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon)
                .setCancelable(cancelable).setPositiveButton(buttonText, (d, w) -> onButton.run()).create());
    }

    public static void showLoading(Context context) {
        dismissLoading();
        loading = ProgressDialog.show(context, null, "Cargando...", true, false);
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /** Dismisses every dialog still shown, when the activity comes back to the front. */
    public static void dismissAll(Activity activity) {
        for (AlertDialog dialog : shown) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        shown.clear();
    }
}
