package com.solvevex.macropay.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import utils.PreferencesHelper;

import executors.AppExecutors;

import home.DeferredTask;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

import tasks.NotificationTask;

/**
 * Messaging service that keeps the latest push token and hands received messages to background
 * tasks.
 */
public class NotificationService extends FirebaseMessagingService {

    public static final int DEFAULT_ID = 0;

    // Stores the new token in the preferences
    @Override
    public final void onNewToken(String s) {
        Log.e("NEW TOKEN", s);
        PreferencesHelper.putString(getApplicationContext(), "TOKEN", s);
    }

    // Saves the data payload and the notification of a received message
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        //Se revisara si fue un PAYLOAD
        if (remoteMessage.getData().size() > 0) {
            Log.d("NOTIFICACION PAYLOAD", "Message data payload: " + remoteMessage.getData());
            try {
                Map<String, String> data = remoteMessage.getData();
                // A missing "title" or "body" key reaches DeferredTask as null.
                String title = data.getOrDefault("title", null);
                String body = data.getOrDefault("body", null);
                try {
                    // Runs on the disk-I/O executor so the message callback returns without
                    // waiting on storage.
                    AppExecutors.getInstance().diskIO().execute(new DeferredTask(this, body, title, 2));
                } catch (Exception e) {
                    Log.e("NOTIFICACION EX", "saveData: " + e.getMessage());
                }
            } catch (Exception e) {
                Log.e("NOTIFICACION EX", "saveData: " + e.getMessage());
            }

        }

        //Se revisara si fue un NOTIFICACION standard
        if (remoteMessage.getNotification() != null) {
            // A message may carry both a data payload and a notification; the two checks are
            // independent, so one message can start two tasks.
            Log.d("NOTIFICACION STANDARD", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            remoteMessage.getNotification();
            final RemoteMessage.Notification notification = remoteMessage.getNotification();

            try {
                AppExecutors.getInstance().diskIO().execute(new NotificationTask(this, 14, notification));
            } catch (Exception e) {
                Log.e("NOTIFICACION EX", "saveData: " + e.getMessage());
            }

        }
    }

}
