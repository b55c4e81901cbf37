/*
 * Decides on an executor thread whether the device counts as online. NetworkStateCallback builds
 * one instance from the two capability flags of each change and waits on its result. The
 * callback's owner supplies the Context used to read the airplane-mode setting.
 */
package app.network.coroutines;

import android.provider.Settings;

import java.util.concurrent.Callable;

public final class AirplaneModeCheck implements Callable {
    public AirplaneModeCheck(NetworkStateCallback callback, boolean internet, boolean validated) {
        this.callback = callback;
        this.internet = internet;
        this.validated = validated;
    }

    // Online only with both capabilities, airplane mode off and the probe answering
    @Override
    public final Object call() {
        NetworkStateCallback callback = this.callback;
        boolean internet = this.internet;
        boolean validated = this.validated;
        // The && chain short-circuits, so the setting is read and the blocking HTTP probe runs
        // only when both flags are true.
        return internet && validated
                && Settings.Global.getInt(callback.owner.context.getContentResolver(), "airplane_mode_on", 0) == 0
                && ConnectivityChecker.hasInternetAccess();
    }

    public final NetworkStateCallback callback;
    public final boolean internet;
    public final boolean validated;
}
