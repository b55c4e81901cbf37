package callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import home.SucursalesFragment;

/**
 * Result of a location permission request (kind 2: SucursalesFragment). When fine or coarse
 * location was granted it starts the map and shows the loading dialog.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public PermissionResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        SucursalesFragment fragment = (SucursalesFragment) target;
        boolean granted = Boolean.TRUE.equals(result.get("android.permission.ACCESS_FINE_LOCATION"))
                || Boolean.TRUE.equals(result.get("android.permission.ACCESS_COARSE_LOCATION"));
        if (granted) {
            fragment.hasLocationPermission = true;
            fragment.initMap();
            fragment.showLoadingDialog();
        }
    }
}
