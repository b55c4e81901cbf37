/*
 * Permission step for background location that works on PermissionState's pending and granted
 * sets. checkPermissions either ends the step through onPermissionsChecked or, when foreground
 * location is held but background location is not, asks PermissionRequester for it with request
 * code 2 and registers itself as the callbacks.
 */
package permissions;

import android.os.Build;

import java.util.ArrayList;

public final class BackgroundLocationPermission extends PermissionRequest {
    public BackgroundLocationPermission(PermissionState state) {
        super(state);
    }

    @Override
    public void checkPermissions() {
        if (state.pending.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Below API 29 background location is not a separate runtime permission, so it moves
            // from pending to granted without a prompt.
            if (Build.VERSION.SDK_INT < 29) {
                state.pending.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                state.granted.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                onPermissionsChecked();
                return;
            }

            // Zero is PackageManager.PERMISSION_GRANTED.
            boolean hasBackgroundLocation = androidx.core.content.ContextCompat.checkSelfPermission(state.context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
            if (hasBackgroundLocation) {
                onPermissionsChecked();
                return;
            }

            boolean hasFineLocation = androidx.core.content.ContextCompat.checkSelfPermission(state.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            boolean hasCoarseLocation = androidx.core.content.ContextCompat.checkSelfPermission(state.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
            // Background access is requested only after fine or coarse access is held. With
            // neither, the step ends and the permission stays pending.
            if (hasFineLocation || hasCoarseLocation) {
                requestPermissions(null);
                return;
            }
        }
        onPermissionsChecked();
    }

    @Override
    public void requestPermissions(ArrayList array) {
        PermissionRequester requester = state.getRequester();
        requester.state = state;
        requester.callbacks = this;
        requester.requestPermissionsNow(2, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
    }
}
