package permissions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.Fragment;

/**
 * The headless fragment that asks the system for permissions (PermissionX's InvisibleFragment):
 * it records each answer in state and then lets the asking step carry on.
 */
public final class PermissionRequester extends Fragment {
    public static final int REQUEST_MANAGE_STORAGE = 4;
    private static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public PermissionState state;
    public PermissionCallbacks callbacks;

    public void requestPermissionsNow(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (state == null) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            state.pending.remove(permissions[i]);
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                state.granted.add(permissions[i]);
            } else {
                state.denied.add(permissions[i]);
            }
        }
        callbacks.onPermissionsChecked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_MANAGE_STORAGE || state == null) {
            return;
        }
        state.pending.remove(MANAGE_STORAGE);
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            state.granted.add(MANAGE_STORAGE);
        } else {
            state.denied.add(MANAGE_STORAGE);
        }
        callbacks.onPermissionsChecked();
    }

    /** No question to ask (the system grants it already): the step carries on. */
    public void onPermissionsGranted() {
        callbacks.onPermissionsChecked();
    }
}
