package shared;

import android.os.Build;

/** Stand-in for Sentry's BuildInfoProvider (shaded under this name): the device's SDK level. */
public final class ViewBindings {
    public int getSdkInfoVersion() {
        return Build.VERSION.SDK_INT;
    }
}
