/*
 * Handles the boolean result of a single-permission request for LoginActivity. When the permission
 * is refused, it shows a confirmation dialog whose action opens this app's details page in system
 * settings.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.solvevex.macropay.activities.LoginActivity;

import app.camera.capture.TaskDispatcher;
import app.util.AlertDialogs;

/**
 * Callback de un launcher de permiso único; si se deniega, muestra un diálogo
 * para abrir la configuración.
 */
public final class LoginLocationPermissionListener implements ActivityResultCallback {
    public final LoginActivity activity;

    public LoginLocationPermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        if (!granted) {
            // Uri.fromParts builds a package URI from this app's package name, which
            // ACTION_APPLICATION_DETAILS_SETTINGS needs in order to open this app's page.
            AlertDialogs.showConfirmDialog(activity, "Necesitamos que otorgue los permisos para validar su informaci\u00f3n.",
                    "Abrir Configuraci\u00f3n", () -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))), new TaskDispatcher(8, activity));
        }
    }
}
