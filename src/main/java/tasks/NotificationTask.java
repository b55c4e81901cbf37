package tasks;

import com.google.firebase.messaging.RemoteMessage;
import com.solvevex.macropay.service.NotificationService;

import home.DeferredTask;

/**
 * Background job that NotificationService starts for a standard push notification (kind 14): the
 * notification's title and body are saved as a Notificacion, the same way DeferredTask saves a data
 * payload.
 */
public final class NotificationTask implements Runnable {
    public final NotificationService service;
    public final int kind;
    public final RemoteMessage.Notification notification;

    public NotificationTask(NotificationService service, int kind, RemoteMessage.Notification notification) {
        this.service = service;
        this.kind = kind;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // DeferredTask's service kind (any kind above 1) takes the body first and the title second.
        new DeferredTask(service, notification.getBody(), notification.getTitle(), 2).run();
    }
}
