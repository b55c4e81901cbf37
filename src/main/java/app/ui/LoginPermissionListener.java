/*
 * Handles the map result of a multiple-permission request for LoginActivity. If every permission
 * was granted, or location permission is held anyway, it returns without a dialog; on API 31 and
 * later it also requests ACCESS_BACKGROUND_LOCATION through settingsLauncher when location is
 * held. Otherwise it offers a dialog that opens this app's settings page.
 */
package app.ui;

import android.os.Build;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.solvevex.macropay.activities.LoginActivity;

import java.util.Map;

import app.camera.capture.TaskDispatcher;
import app.util.AlertDialogs;
import app.util.PermissionHelper;

/**
 * Callback del launcher de permisos múltiples.
 * Si falta algún permiso muestra un diálogo para abrir la configuración; en Android 12+
 * con el permiso concedido solicita además ACCESS_BACKGROUND_LOCATION.
 */
public final class LoginPermissionListener implements ActivityResultCallback {
    public final LoginActivity activity;

    public LoginPermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Keys are permission names and values are grant results, so any FALSE means a refusal.
        Map map = (Map) result;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            // Example: with one permission refused but location held, the dialog is still skipped
            // and the background request is still sent.
            if (!map.containsValue(Boolean.FALSE) || PermissionHelper.hasLocationPermission(activity)) {
                if (sdk >= 31 && PermissionHelper.hasLocationPermission(activity)) {
                    activity.settingsLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                return;
            }
        } else if (!map.containsValue(Boolean.FALSE) || PermissionHelper.hasLocationPermission(activity)) {
            return;
        }
        AlertDialogs.showConfirmDialog(activity, "Necesitamos que otorgue los permisos para validar su informaci\u00f3n.",
                "Abrir Configuraci\u00f3n", () -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))), new TaskDispatcher(8, activity));
    }
}
