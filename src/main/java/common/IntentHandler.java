package common;

import android.content.Intent;

/** Receives the intents that app/events2/ActionReceiver gets from its broadcasts. */
public interface IntentHandler {
    void handle(Intent intent);
}
