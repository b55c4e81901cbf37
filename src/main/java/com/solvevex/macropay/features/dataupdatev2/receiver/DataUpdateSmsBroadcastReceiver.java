/*
 * Handles SMS Retriever broadcasts by reading a status and the message text from the intent
 * extras, then queueing one string on the MainApplication through addPendingMessage. The intent
 * action and the SMS_RETRIEVED action string are passed to a check first. The broadcast is dropped
 * when the application context is not a MainApplication or when the extras are missing.
 */
package com.solvevex.macropay.features.dataupdatev2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.solvevex.macropay.MainApplication;

import ll.i_2;

public final class DataUpdateSmsBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (i_2.a("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", action)) {
            // The application is reached only through the receiving context's application context. If
            // that is not a MainApplication, the broadcast is dropped.
            Context baseContext = context != null ? context.getApplicationContext() : null;
            MainApplication mainApplication = baseContext instanceof MainApplication ? (MainApplication) baseContext : null;
            if (mainApplication == null) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Status status = null;
            try {
                // API 33 and above use the typed getParcelable overload, and older releases use
                // the untyped one. Any exception leaves status null, which then takes the fallback
                // branch below.
                status = Build.VERSION.SDK_INT >= 33 ? (Status) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class) : (Status) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            } catch (Exception unused) {
            }
            Integer statusCode = status != null ? Integer.valueOf(status.getStatusCode()) : null;
            String message = "";
            // Status 0 reads the message directly. Status 15 leaves message as the empty string.
            // Any other code, or no status at all, tries the extra and keeps the empty string if
            // it is absent or cannot be read.
            if (statusCode != null && statusCode.intValue() == 0) {
                message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            } else if (statusCode == null || statusCode.intValue() != 15) {
                String retrieved = null;
                try {
                    retrieved = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                } catch (Exception unused2) {
                }
                if (retrieved != null) {
                    message = retrieved;
                }
            }
            // Reached once per broadcast that gets this far, so a status 15 broadcast still queues
            // an empty string.
            mainApplication.addPendingMessage(message);
        }
    }
}
