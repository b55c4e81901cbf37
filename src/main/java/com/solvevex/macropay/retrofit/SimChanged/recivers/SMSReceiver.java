package com.solvevex.macropay.retrofit.SimChanged.recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import com.solvevex.macropay.Constants;

import com.google.gson.Gson;

import sim.SimUtils;

/**
 * Receiver that stores the SIM info for the broadcast's subscription slot and logs every SMS
 * carried by an incoming-message broadcast.
 */
public final class SMSReceiver extends BroadcastReceiver {

    public final String TAG = "SMSReceiver";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i(this.TAG, "broadcast.onReceive");


        try {
            intent.getExtras();
            // -1 is used when the broadcast has no "subscription" extra.
            int slot = intent.getIntExtra("subscription", -1);
            Log.e(this.TAG + "slot", String.valueOf(slot));
            String sim = SimUtils.getSimInfo(context, slot);
            Log.e(this.TAG + "Dual", sim);
            // Shared static value, so each broadcast overwrites the previous one.
            Constants.responseBody = sim;
        } catch (Exception e) {
            Log.e(this.TAG + "errorDual", "onReceive " + e.getMessage());
        }

        if (context == null || intent == null || intent.getAction() == null) {
            return;
        }


        Log.e(this.TAG, "Action: " + intent.getAction());
        if (!"android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            return;
        }
        SmsMessage[] smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        SmsMessage[] msgs = smsMessages;
        for (SmsMessage sms : msgs) {
            // Per-message try, so one message that fails to convert does not stop the others from
            // being logged.
            try {
                String messageAsJson = new Gson().toJson(sms);
                Log.e(this.TAG, "Recive mensaje sim: " + messageAsJson);
            } catch (Exception e) {
                Log.e(this.TAG, "onReceive " + e.getMessage());
            }
        }
    }
}
