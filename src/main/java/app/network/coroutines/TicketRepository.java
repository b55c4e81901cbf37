/*
 * Holds the service client and the settings object used for reminders. scheduleReminders takes the
 * first campaign of a list, hands it to a save action, and schedules reminders only when the
 * pending-notifications check returns false.
 */
package app.network.coroutines;

import com.solvevex.macropay.network.ApiSollaza;

import app.loan.Campaign;
import kotlin.collections.CollectionsKt;
import settings.AppSettings;
import java.util.List;

public final class TicketRepository {
    public final ApiSollaza apiSollaza;
    public final AppSettings scheduler;

    public TicketRepository(ApiSollaza apiSollaza, AppSettings scheduler) {
        this.apiSollaza = apiSollaza;
        this.scheduler = scheduler;
    }

    public static final void scheduleReminders(TicketRepository repository, List campaigns) {
        String recordatorioDia;
        Campaign campaign = null;
        ScheduleDaysFunction scheduleDays = new ScheduleDaysFunction(repository);
        PendingNotificationsFlag hasPendingNotifications = new PendingNotificationsFlag(repository);
        SaveCampaignAction saveCampaign = new SaveCampaignAction(repository);
        // A null or empty list leaves campaign null, and the save action is still invoked with
        // that null.
        if (campaigns != null) {
            campaign = (Campaign) CollectionsKt.firstOrNull(campaigns);
        }
        saveCampaign.invoke(campaign);
        if (!((Boolean) hasPendingNotifications.invoke()).booleanValue()) {
            // Days 1 through 7 are scheduled first with offset 0, then the campaign's own day list
            // with its recordatorioXdia offset.
            scheduleDays.invoke("1,2,3,4,5,6,7", 0);
            // Without a campaign or a day list, the empty string is passed. It splits into one
            // empty piece that is dropped, so the second call schedules nothing.
            if (campaign == null || (recordatorioDia = campaign.getRecordatorioDia()) == null) {
                recordatorioDia = "";
            }
            int recordatorioXdia = 0;
            if (campaign != null) {
                recordatorioXdia = campaign.getRecordatorioXdia();
            }
            scheduleDays.invoke(recordatorioDia, recordatorioXdia);
        }
    }
}
