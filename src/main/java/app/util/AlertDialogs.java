package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and shows the app's plain alert dialogs, and keeps the ones shown so that a screen can
 * dismiss them all when it goes away.
 */
public final class AlertDialogs {
    private static final List<AlertDialog> shown = new ArrayList<>();

    private AlertDialogs() {}

    private static AlertDialog track(AlertDialog dialog) {
        shown.add(dialog);
        dialog.setOnDismissListener(d -> shown.remove(dialog));
        return dialog;
    }

    /** Inflates layout into a dialog, shows it and returns it. */
    public static AlertDialog create(Context context, int layout, boolean cancelable) {
        final View view = LayoutInflater.from(context).inflate(layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        track(dialog).show();
        return dialog;
    }

    /** Dismisses every dialog shown through this class for the given activity. */
    public static void dismissAll(Activity activity) {
        for (AlertDialog dialog : new ArrayList<>(shown)) {
            if (dialog.getContext() == activity || dialog.getOwnerActivity() == activity || dialog.getOwnerActivity() == null) {
                dialog.dismiss();
            }
        }
    }

    /** Message with an action button (runs onConfirm) and a cancel button (runs onCancel). */
    public static AlertDialog showConfirmDialog(Context context, String message, String confirmText,
            Runnable onConfirm, Runnable onCancel) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (d, which) -> onConfirm.run())
                .setNegativeButton("Cancelar", (d, which) -> onCancel.run())
                .create();
        track(dialog).show();
        return dialog;
    }

    /** Title and message with "Aceptar" (runs onConfirm) and "Cancelar". */
    public static AlertDialog showConfirm(Context context, String title, String message, Runnable onConfirm) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Aceptar", (d, which) -> onConfirm.run())
                .setNegativeButton("Cancelar", (d, which) -> d.dismiss())
                .create();
        track(dialog).show();
        return dialog;
    }

    /** Title, message and icon with one button that runs action (if any). */
    public static AlertDialog showDialog(Context context, String title, String message, Boolean cancelable,
            int icon, Runnable action, String buttonText) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setCancelable(cancelable != null && cancelable)
                .setPositiveButton(buttonText, (d, which) -> {
                    if (action != null) {
                        action.run();
                    }
                })
                .create();
        track(dialog).show();
        return dialog;
    }
}
