package utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Static dialog helper: message dialogs with an icon and one button, a layout-based dialog, and
 * one shared loading dialog that dismiss() closes.
 */
public final class AlertDialogs {
    private static Dialog loadingDialog;

    private AlertDialogs() {
    }

    /**
     * Shows title and message with the drawable as icon; the button closes the dialog and then
     * runs onAccept (may be null).
     */
    public static AlertDialog show(Context context, String title, String message, Boolean cancelable, int drawable,
            Runnable onAccept, String button) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(drawable)
                .setCancelable(cancelable != null && cancelable)
                .setPositiveButton(button, (d, which) -> {
                    d.dismiss();
                    if (onAccept != null) {
                        onAccept.run();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showDialog(Context context, String title, String message, Boolean cancelable, int drawable,
            Runnable onAccept, String button) {
        return show(context, title, message, cancelable, drawable, onAccept, button);
    }

    public static AlertDialog showMessage(Context context, String title, String message, Boolean cancelable, int drawable,
            Runnable onAccept, String button) {
        return show(context, title, message, cancelable, drawable, onAccept, button);
    }

    public static AlertDialog showMessageDialog(Context context, String title, String message, Boolean cancelable,
            int drawable, Runnable onAccept, String button) {
        return show(context, title, message, cancelable, drawable, onAccept, button);
    }

    /** Asks to confirm; "Aceptar" runs onConfirm, "Cancelar" only closes. */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, Runnable onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Aceptar", (d, which) -> {
                    d.dismiss();
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton("Cancelar", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /** Builds a dialog over the layout without showing it. */
    public static Dialog create(Context context, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Builds and shows a dialog over the layout. */
    public static Dialog createDialog(Context context, int layout, boolean cancelable) {
        Dialog dialog = create(context, layout, cancelable);
        dialog.show();
        return dialog;
    }

    /** Shows the shared loading dialog with the message, closing an earlier one. */
    public static void showLoading(Context context, String message) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
    }

    /** Closes the shared loading dialog, if one is showing. */
    public static void dismiss() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window was already gone with the activity.
            }
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }

    public static void hideProgress() {
        dismiss();
    }

    /** Shows title and message with the drawable as icon; the button is handled by listener. */
    public static AlertDialog showAlert(Context context, String title, String message, Boolean cancelable, int drawable,
            DialogInterface.OnClickListener listener, String button) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(drawable)
                .setCancelable(cancelable != null && cancelable)
                .setPositiveButton(button, listener)
                .create();
        dialog.show();
        return dialog;
    }
}
