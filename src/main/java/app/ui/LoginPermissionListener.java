package app.ui;

import android.os.Build;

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
        Map map = (Map) result;
        int sdk = Build.VERSION.SDK_INT;
        // On 31 and up, if everything was granted or location is already held, no dialog appears.
        // Background location is requested only when location is held.
        if (sdk >= 31) {
            if (!map.containsValue(Boolean.FALSE) || PermissionHelper.hasLocationPermission(activity)) {
                if (sdk >= 31 && PermissionHelper.hasLocationPermission(activity)) {
                    activity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                return;
            }
        } else if (!map.containsValue(Boolean.FALSE) || PermissionHelper.hasLocationPermission(activity)) {
            return;
        }
        // Reached only when a permission was denied and location is not held.
        AlertDialogs.showConfirmDialog(activity, "Necesitamos que otorgue los permisos para validar su informaci\u00f3n.",
                "Abrir Configuraci\u00f3n", new androidx.appcompat.widget.n1_2(14, activity), new TaskDispatcher(8, activity));
    }
}
