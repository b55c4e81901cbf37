/*
 * Writes one campaign into the owning TicketRepository's AppSettings, one fixed key per field. A
 * missing text becomes an empty string, a missing expiry is written as null, and a missing
 * reminder count becomes 0, so a null campaign clears every text to "". It returns Unit, so
 * callers get no sign of whether the expiry write failed.
 */
package app.network.coroutines;

import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.loan.Campaign;

import settings.AppSettings;

public final class SaveCampaignAction extends Lambda implements Function1 {
    public SaveCampaignAction(TicketRepository ticketRepository) {
        super(1);
        this.owner = ticketRepository;
    }

    // Stores the campaign in the settings, missing texts as empty strings
    @Override
    public final Object invoke(Object value) {
        Campaign campaign = (Campaign) value;
        AppSettings appSettings = this.owner.scheduler;
        String nombreCampana;
        // The assignment inside the condition runs only when campaign is non-null, so the getter
        // is never called on null.
        if (campaign == null || (nombreCampana = campaign.getNombreCampana()) == null) {
            nombreCampana = "";
        }
        appSettings.putString("campanaNombre", nombreCampana);

        String terminosCondiciones;
        if (campaign == null || (terminosCondiciones = campaign.getTerminosycondicionesCampana()) == null) {
            terminosCondiciones = "";
        }
        appSettings.putString("terminosCondiciones", terminosCondiciones);

        Date vencimientoCampana;
        if (campaign != null) {
            vencimientoCampana = campaign.getVencimientoCampana();
        } else {
            vencimientoCampana = null;
        }
        try {
            // The 24-hour, zero-padded pattern gives a 19-character value; the default locale
            // decides which digits are used.
            String campanaFin = vencimientoCampana != null
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(vencimientoCampana) : null;
            // This is written through the editor rather than putString; per SharedPreferences,
            // putString with null removes the key, so a missing expiry deletes any earlier
            // campanaFin.
            SharedPreferences.Editor editor = appSettings.preferences.edit();
            editor.putString("campanaFin", campanaFin);
            // apply updates memory at once and writes to disk in the background, without reporting
            // errors.
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.d("Settings", "Date setSetting" + exception.getMessage());
        }

        String descripcionTicket;
        if (campaign == null || (descripcionTicket = campaign.getDescripcionTicket()) == null) {
            descripcionTicket = "";
        }
        appSettings.putString("campanaDescripcion", descripcionTicket);

        String imagenCampana;
        if (campaign == null || (imagenCampana = campaign.getImagenCampana()) == null) {
            imagenCampana = "";
        }
        appSettings.putString("campanaUrlImage", imagenCampana);

        String recordatorioDia;
        if (campaign == null || (recordatorioDia = campaign.getRecordatorioDia()) == null) {
            recordatorioDia = "";
        }
        appSettings.putString("notificarDiasSemana", recordatorioDia);

        // This putInt takes the value before the key.
        appSettings.putInt(campaign != null ? campaign.getRecordatorioXdia() : 0, "notificarVecesDia");
        return Unit.INSTANCE;
    }

    public final TicketRepository owner;
}
