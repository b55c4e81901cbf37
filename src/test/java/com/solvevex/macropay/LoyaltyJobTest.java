package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.activities.sollaza.SollazaActivity;
import com.solvevex.macropay.activities.sollaza.TerminosActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.loan.Campaign;
import app.network.coroutines.TicketRepository;
import backend.BackendServer;
import settings.AppSettings;

/**
 * Loyalty against the backend's stand-in: the home's "Mis tickets" button of loan S000101 (seven
 * weekly payments; its campaign gives a ticket per 4 in a row) opens the loyalty screen with the
 * campaign, the ticket earned and the progress towards the next, the movements and counts, and
 * the campaign's terms; the campaign's reminders are scheduled once, not again on every fetch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LoyaltyJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String LOAN = "S000101";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void homeButtonShowsTheClientsTicketsProgressAndMovements() throws Exception {
        Activity player = Robolectric.buildActivity(WelcomeVideoActivity.class, LoginJobTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ana.lopez@example.com")).setup().get();
        Shadows.shadowOf((VideoView) player.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        Activity main = Robolectric.buildActivity(MainActivity.class, LoginJobTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ana.lopez@example.com")).setup().get();
        waitFor(() -> main.findViewById(R.id.btnSollaza) != null);
        main.findViewById(R.id.btnSollaza).performClick();
        Intent loyalty = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LOAN, loyalty.getStringExtra("idCliente"));

        SollazaActivity activity = Robolectric.buildActivity(SollazaActivity.class, loyalty).setup().get();
        waitFor(() -> activity.findViewById(R.id.recyclerMovimientos) != null && activity.viewModel.summary.getValue() != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerMovimientos)).getAdapter().getItemCount() > 0);
        RecyclerView movements = activity.findViewById(R.id.recyclerMovimientos);
        assertEquals("Paga puntual y gana", text(activity, R.id.tvCampana));
        // The progress towards the next ticket comes first, then the ticket earned.
        RecyclerView tickets = activity.findViewById(R.id.recycler_tickets);
        assertEquals(2, tickets.getAdapter().getItemCount());
        waitFor(() -> tickets.findViewHolderForAdapterPosition(0) != null && movements.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder progress = tickets.findViewHolderForAdapterPosition(0);
        int percent = activity.viewModel.summary.getValue().getPorcentaje();
        assertEquals("Tienes   " + percent + "%   del ticket", ((TextView) progress.itemView.findViewById(R.id.ticket_mensaje_avance)).getText().toString());
        assertEquals(1, movements.getAdapter().getItemCount());
        RecyclerView.ViewHolder movement = movements.findViewHolderForAdapterPosition(0);
        assertEquals("CAMP-PUNTUAL-" + LOAN + "-1", ((TextView) movement.itemView.findViewById(R.id.folio_valor)).getText().toString());
        assertEquals("1", text(activity, R.id.tickets_acumulados_valor));
        assertEquals("1", text(activity, R.id.tickets_generados_valor));
    }

    @Test
    public void termsButtonOpensTheCampaignsTerms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SollazaActivity.class).putExtra("idCliente", LOAN).putExtra("nombreCliente", "Ana");
        SollazaActivity activity = Robolectric.buildActivity(SollazaActivity.class, intent).setup().get();
        waitFor(() -> !activity.tertiaryText.isEmpty());
        activity.findViewById(R.id.btnTerminos).performClick();
        Intent terms = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(TerminosActivity.class, terms).setup().get();
        assertEquals("Paga puntual y gana", text(screen, R.id.title));
        assertEquals("Aplica a pagos semanales hechos a lo más 7 días después del anterior.", text(screen, R.id.terms));
    }

    @Test
    public void remindersAreScheduledOnceNotOnEveryFetch() {
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        TicketRepository repository = new TicketRepository(null, settings);
        int today = LocalDate.now().getDayOfWeek().getValue();
        Campaign campaign = new Gson().fromJson("{\"nombre_campania\":\"Paga puntual y gana\",\"recordatorio_dia\":\"" + today
                + "\",\"recordatorio_xdia\":3}", Campaign.class);
        String key = "notificacionesPendientesDia_" + today;

        TicketRepository.scheduleReminders(repository, Collections.singletonList(campaign));
        assertEquals(3, settings.preferences.getInt(key, -1));
        // The receiver shows one today; the next campaign fetch leaves the count alone.
        settings.putInt(2, key);
        TicketRepository.scheduleReminders(repository, Collections.singletonList(campaign));
        assertEquals(2, settings.preferences.getInt(key, -1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
