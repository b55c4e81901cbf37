package extensions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/** View and permission helpers of the verification screens, which the minified build gathered under this name. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Whether the app may use the camera (the camera permission is granted). */
    public static boolean hasCamera(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** A click listener that takes one tap per half second, so a double tap acts once (views.setClickListener). */
    public static void setOnSafeClick(View view, View.OnClickListener listener) {
        views.ViewClicksKt.setClickListener(view, listener);
    }
}
