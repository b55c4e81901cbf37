package app.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ll.i_2;

/**
 * Receptor base que inyecta las dependencias una sola vez, en la primera recepción.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    public volatile boolean initialized = false; // ✅ seguro entre hilos
    public final Object lock = new Object();     // lock para sincronización

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile read skips the lock once injection is done, and the
        // second check under the lock stops two concurrent first deliveries from injecting twice.
        if (!initialized) {
            synchronized (lock) { // evitar múltiples hilos inicializando al mismo tiempo
                if (!initialized) { // doble-check seguro
                    SimStateReceiverInjector component = (SimStateReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    SimStateReceiver receiver = (SimStateReceiver) this;
                    component.inject();
                    initialized = true;
                }
            }
        }
        // Runs on every delivery, only after injection.
        onIntentReceived(context, intent);
    }

    public final void onIntentReceived(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
    }
}
