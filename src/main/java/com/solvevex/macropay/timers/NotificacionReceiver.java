package com.solvevex.macropay.timers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import settings.AppSettings;

import java.time.LocalDateTime;
import java.time.temporal.ChronoField;

import receiver.AbstractNotificationReceiver;

import scheduler.NotificationScheduler;

/**
 * On each broadcast, uses up one pending notification for today inside the allowed hours;
 * otherwise it moves the schedule to another weekday.
 */
public class NotificacionReceiver extends AbstractNotificationReceiver {

    public AppSettings preferences;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Log.d("NotificacionReceiver", "action: "+ intent.getAction());


        NotificationScheduler notificationSchedulerManager = new NotificationScheduler(8, preferences);

        LocalDateTime date = LocalDateTime.now();
        int horaInt=date.getHour();
        // Hours 9 through 21 inclusive: 21:59 is inside, 22:00 is not.
        boolean dentroHorario = (horaInt>=9 && horaInt<=21);

        try {
            if (notificationSchedulerManager.isActive() && dentroHorario) {
                // DAY_OF_WEEK runs from 1 (Monday) to 7 (Sunday).
                long dayLong = date.getLong(ChronoField.DAY_OF_WEEK);

                if( notificationSchedulerManager.isDayEnabled( dayLong ) ){
                    // Pending notifications left for this day of the week
                    String key = "notificacionesPendientesDia_" + dayLong;
                    AppSettings settings = (AppSettings) notificationSchedulerManager.settings;
                    // A missing key reads as 0. Each shown notification lowers the count by one,
                    // for example 3 becomes 2.
                    if( settings.preferences.getInt(key, 0) > 0 ){
                        notificationSchedulerManager.markShown();
                        AppSettings currentSettings = (AppSettings) notificationSchedulerManager.settings;
                        currentSettings.putInt(currentSettings.preferences.getInt(key, 0) - 1, key);
                        return;
                    }
                }

                // Also reached when the day is disabled or has no count left. It steps back one
                // day and wraps, so Monday (1) becomes 7.
                dayLong--;
                if(dayLong<=0){dayLong=7;}
                notificationSchedulerManager.setNextDay(dayLong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
