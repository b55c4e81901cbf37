package scheduler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import settings.AppSettings;

/**
 * Campaign reminders: whether the saved campaign still runs, on which weekdays it reminds, showing
 * one reminder, and the weekday the next reminder moves to. Reads the keys that the ticket
 * repository saves (campanaNombre, campanaDescripcion, campanaFin, notificarDiasSemana).
 */
public class NotificationScheduler {
    public static final String CHANNEL_ID = "recordatorios_campana";
    public static final String KEY_NEXT_DAY = "notificacionSiguienteDia";

    public final int notificationId;
    public final AppSettings settings;

    public NotificationScheduler(int notificationId, AppSettings settings) {
        this.notificationId = notificationId;
        this.settings = settings;
    }

    /** True while a campaign is saved and its end date ("yyyy-MM-dd HH:mm:ss") has not passed. */
    public boolean isActive() {
        String name = settings.preferences.getString("campanaNombre", "");
        if (name == null || name.isEmpty()) {
            return false;
        }
        String end = settings.preferences.getString("campanaFin", null);
        if (end == null) {
            return true;
        }
        try {
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(end);
            return endDate == null || endDate.after(new Date());
        } catch (ParseException e) {
            return true;
        }
    }

    /** True when the weekday (1 Monday .. 7 Sunday) is in the comma list notificarDiasSemana. */
    public boolean isDayEnabled(long day) {
        String days = settings.preferences.getString("notificarDiasSemana", "");
        if (days == null) {
            return false;
        }
        for (String part : days.split(",")) {
            if (part.trim().equals(String.valueOf(day))) {
                return true;
            }
        }
        return false;
    }

    /** Shows the campaign reminder as a notification. */
    public void markShown() {
        Context context = settingsContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Recordatorios", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(settings.preferences.getString("campanaNombre", ""))
                .setContentText(settings.preferences.getString("campanaDescripcion", ""))
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify(notificationId, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: the reminder is skipped.
        }
    }

    /** Records the weekday on which the next reminder is due. */
    public void setNextDay(long day) {
        settings.preferences.edit().putLong(KEY_NEXT_DAY, day).apply();
    }

    private Context settingsContext() {
        return settings.context;
    }
}
