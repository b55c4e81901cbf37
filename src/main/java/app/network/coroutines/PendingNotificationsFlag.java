package app.network.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

public final class PendingNotificationsFlag extends Lambda implements Function0 {

    public PendingNotificationsFlag(TicketRepository ticketRepository) {
        super(0);
        this.owner = ticketRepository;
    }

    // True once a pending notification count has been stored
    @Override
    public final Object invoke() {
        AppSettings appSettings = this.owner.scheduler;
        // The -1 default marks "never stored", so a stored -1 reads as absent. The key is today's
        // weekday (1 Monday .. 7 Sunday), as ScheduleDaysFunction writes it.
        return appSettings.preferences.getInt("notificacionesPendientesDia_" + java.time.LocalDate.now().getDayOfWeek().getValue(), -1) != -1;
    }

    public final TicketRepository owner;

}
