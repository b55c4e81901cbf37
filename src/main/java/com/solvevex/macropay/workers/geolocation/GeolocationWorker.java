package com.solvevex.macropay.workers.geolocation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.geolocation.GeolocationManager;
import app.location.device.LocationDevice;

/**
 * Periodic work that reports the device's location; created by the app's RoutingWorkerFactory.
 */
public class GeolocationWorker extends Worker {
    public final GeolocationManager geolocationManager;
    public final LocationDevice locationDevice;

    public GeolocationWorker(@NonNull Context context, @NonNull WorkerParameters parameters,
                             GeolocationManager geolocationManager, LocationDevice locationDevice) {
        super(context, parameters);
        this.geolocationManager = geolocationManager;
        this.locationDevice = locationDevice;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Settings that no longer give remaining days stop the periodic reports.
        geolocationManager.scheduleReports(geolocationManager.fetchConfig());
        return locationDevice.reportLocation() ? Result.success() : Result.retry();
    }
}
