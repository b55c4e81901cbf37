package denial;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The permission-denied screen's action: opens the app's page in the system settings, where the
 * user can grant the denied permission; the screen leaves by itself on return once it is granted.
 */
public final class PermissionActionListener implements View.OnClickListener {
    private final Fragment fragment;

    public PermissionActionListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
