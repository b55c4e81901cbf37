/*
 * Android broadcast receiver that passes each received intent, and nothing else of the broadcast,
 * to the IntentHandler fixed at construction, on whatever thread Android calls onReceive.
 */
package app.events2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.IntentHandler;

public final class ActionReceiver extends BroadcastReceiver {
    public final IntentHandler handler;

    public ActionReceiver(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.handler.handle(intent);
    }
}
