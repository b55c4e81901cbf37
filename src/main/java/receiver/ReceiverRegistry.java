/*
 * AbstractNotificationReceiver passes itself here on its first broadcast.
 */
package receiver;

import androidx.annotation.NonNull;

import com.solvevex.macropay.timers.NotificacionReceiver;

public interface ReceiverRegistry {
  void register(@NonNull NotificacionReceiver receiver);
}
