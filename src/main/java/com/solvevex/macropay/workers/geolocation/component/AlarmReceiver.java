package com.solvevex.macropay.workers.geolocation.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.location.device.LocationDevice;
import app.location.device.ReceiverBase;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * On an alarm, reports the device's location once, off the main thread.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public LocationDevice locationDevice;
    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (this) {
                if (!injected) {
                    ((ReceiverBase) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver(this);
                    injected = true;
                }
            }
        }
        final PendingResult pendingResult = goAsync();
        final LocationDevice device = locationDevice;
        new Thread(() -> {
            try {
                device.reportLocation();
            } finally {
                pendingResult.finish();
            }
        }, "AlarmReceiver").start();
    }
}
