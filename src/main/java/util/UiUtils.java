package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** UI helpers that need only a context. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Opens this app's system settings page, where the user can grant the permissions that were
     * denied (TaskDispatcher kind 14, from SucursalesFragment).
     */
    public static void handle(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
