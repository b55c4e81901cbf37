/*
 * On the first broadcast, the receiver hands itself to the Hilt component for the context to be
 * registered, and never does so again.
 */
package receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.solvevex.macropay.timers.NotificacionReceiver;

public abstract class AbstractNotificationReceiver extends BroadcastReceiver {
  public volatile boolean registered = false;

  @NonNull
  public final Object lock = new Object();

  @Override
  public void onReceive(@NonNull Context context, @NonNull Intent intent) {
    // The volatile flag skips the lock once it is set, and the recheck inside the lock stops two
    // concurrent first calls from both registering.
    if (!registered) {
      synchronized (lock) {
        if (!registered) {
          ((ReceiverRegistry) BroadcastReceiverComponentManager.generatedComponent(context))
              .register((NotificacionReceiver) this);
          registered = true;
        }
      }
    }
  }
}
