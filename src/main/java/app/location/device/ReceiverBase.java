package app.location.device;

import com.solvevex.macropay.workers.geolocation.component.AlarmReceiver;

/**
 * Injects an AlarmReceiver's fields.
 */
public interface ReceiverBase {
    void injectAlarmReceiver(AlarmReceiver receiver);
}
