/*
 * Permission step for all-files storage access. checkPermissions ends the step through
 * onPermissionsChecked on each of its paths. requestPermissions registers itself with
 * PermissionRequester and opens the all-files access settings screen with request code 4 when the
 * API is 30 or higher and access is missing; otherwise it reports the permissions as granted.
 */
package permissions;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

public final class ManageStoragePermission extends PermissionRequest {
    public ManageStoragePermission(PermissionState state) {
        super(state);
    }

    @Override
    public void checkPermissions() {
        if (!state.pending.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 30) {
            onPermissionsChecked();
            return;
        }
        if (Environment.isExternalStorageManager()) {
            onPermissionsChecked();
            return;
        }
        onPermissionsChecked();
    }

    @Override
    public void requestPermissions(ArrayList array) {
        PermissionRequester requester = state.getRequester();
        requester.state = state;
        requester.callbacks = this;
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            requester.startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), 4);
        } else {
            requester.onPermissionsGranted();
        }
    }
}
