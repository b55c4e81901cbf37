package app.geolocation;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.solvevex.macropay.workers.geolocation.GeolocationWorker;

import geolocation.model.GeolocationConfig;
import geolocation.network.model.LocationResponse;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs the geolocation repository's calls for callers off the main thread (they block until the
 * reply), and schedules the periodic location reports that the settings ask for.
 */
public class GeolocationManager {
    public static final String WORK_NAME = "geolocation_reports";

    public final Context context;
    public final GeolocationRepository repository;

    public GeolocationManager(Context context, GeolocationRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** The current settings, or null when they cannot be had. Blocks; not for the main thread. */
    public GeolocationConfig fetchConfig() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.getGeolocationConfig(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Sends one location. Blocks; not for the main thread. */
    public LocationResponse sendLocation(double latitude, double longitude) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.sendLocation(latitude, longitude, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Starts periodic reports while the settings give remaining days, and stops them otherwise.
     * WorkManager runs periodic work at most every 15 minutes.
     */
    public void scheduleReports(GeolocationConfig config) {
        WorkManager workManager = WorkManager.getInstance(context);
        if (config == null || config.remainingDays <= 0) {
            workManager.cancelUniqueWork(WORK_NAME);
            return;
        }
        long minutes = Math.max(15, config.intervalMinutes);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(GeolocationWorker.class, minutes, TimeUnit.MINUTES).build();
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
