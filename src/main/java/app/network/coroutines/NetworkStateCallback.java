/*
 * Turns platform network callbacks into Boolean values on MainActivity's resultChannel. A
 * capability change submits an AirplaneModeCheck for the two capability flags to the network
 * executor. A lost network emits false at once when airplane mode is on, and otherwise reruns the
 * reachability probe. Both paths can block the thread that delivers the callback for up to 2000
 * ms, and both cast the listener to MainActivity.
 */
package app.network.coroutines;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import callbacks.ConnectivityListener;

import com.solvevex.macropay.activities.MainActivity;

import executors.AppExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public NetworkStateCallback(ConnectivityChecker connectivityChecker, ConnectivityListener activity) {
        super();
        this.owner = connectivityChecker;
        this.activity = activity;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED
        boolean hasInternet = networkCapabilities.hasCapability(12);
        boolean isValidated = networkCapabilities.hasCapability(16);
        // The check goes to the network I/O executor because it makes a blocking HTTP request.
        Future future = AppExecutors.getInstance().networkIO().submit(new AirplaneModeCheck(this, hasInternet, isValidated));
        try {
            ConnectivityListener activity = this.activity;
            // Gives up after 2000 ms; the probe inside AirplaneModeCheck can take longer, so a
            // slow network is reported here as false.
            boolean connected = (Boolean) future.get(2000L, TimeUnit.MILLISECONDS);
            ((MainActivity) activity).resultChannel.onNext(connected);
        } catch (ExecutionException | InterruptedException | TimeoutException executionException) {
            ((MainActivity) this.activity).resultChannel.onNext(Boolean.FALSE);
            executionException.printStackTrace();
        }
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // A missing setting defaults to 0, which is read as airplane mode off.
        if (Settings.Global.getInt(this.owner.context.getContentResolver(), "airplane_mode_on", 0) != 0) {
            ((MainActivity) this.activity).resultChannel.onNext(Boolean.FALSE);
        } else {
            ConnectivityListener activity = this.activity;
            ConnectivityChecker.updateConnectivityState(activity);
        }
    }

    /**
     * Supplies the Context that is used to read system settings.
     */
    public final ConnectivityChecker owner;
    public final ConnectivityListener activity;
}
