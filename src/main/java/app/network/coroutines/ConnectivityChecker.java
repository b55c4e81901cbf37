/*
 * Checks reachability by requesting a fixed HTTPS endpoint and reports the outcome as a Boolean on
 * MainActivity's resultChannel. updateConnectivityState runs the static probe on the network
 * executor and waits for it. NetworkStateCallback uses the stored Context to read the
 * airplane-mode setting and calls into both static methods.
 */
package app.network.coroutines;

import android.content.Context;

import callbacks.ConnectivityListener;

import com.solvevex.macropay.activities.MainActivity;

import executors.AppExecutors;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConnectivityChecker {
    public NetworkStateCallback networkCallback;
    public final Context context;

    public static void updateConnectivityState(ConnectivityListener activity) {
        // The blocking probe runs on the network I/O executor while the calling thread waits in
        // get.
        Future future = AppExecutors.getInstance().networkIO().submit(ConnectivityChecker::hasInternetAccess);
        try {
            // Waits at most 2000 ms, but the probe may take 2000 ms to connect plus 2000 ms to
            // read, so a slow probe ends in TimeoutException and false is emitted.
            boolean connected = (Boolean) future.get(2000L, TimeUnit.MILLISECONDS);
            ((MainActivity) activity).resultChannel.onNext(connected);
        } catch (ExecutionException | InterruptedException | TimeoutException executionException) {
            ((MainActivity) activity).resultChannel.onNext(Boolean.FALSE);
            executionException.printStackTrace();
        }
    }

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    // Probes the generate_204 endpoint; only an HTTP 204 counts as online
    public static boolean hasInternetAccess() {
        HttpURLConnection connection = null;
        boolean reachable;
        try {
            connection = (HttpURLConnection) new URL("https://connectivitycheck.gstatic.com/generate_204").openConnection();
            // Redirects are not followed, so a 3xx reply such as a login-page redirect keeps that
            // 3xx code and counts as offline.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            connection.setUseCaches(false);
            // Sends the request; a status of 400 or above makes getInputStream throw IOException,
            // which lands in the false branch.
            connection.getInputStream();
            reachable = connection.getResponseCode() == 204;
        } catch (IOException iOException) {
            if (connection != null) {
                connection.disconnect();
            }
            return false;
        } catch (Throwable throwable) {
            if (connection != null) {
                connection.disconnect();
            }
            // Any throwable other than IOException is rethrown, after the connection is released.
            throw throwable;
        }
        connection.disconnect();
        return reachable;
    }
}
