package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.PaymentHistoryActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import utils.PreferencesHelper;

/**
 * The payment history against the backend's stand-in: a product of the home opens it for its loan
 * (S000101 of stubs/server/data.json: 26 weeks of $200, six payments that add up to $1,400), the
 * schedule tab shows that loan's weeks, the receipts tab its payments, and a receipt's download is
 * written only once the storage permission is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryJobTest {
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
    public void productOnTheHomeOpensTheLoansSchedule() throws Exception {
        // Logged in (the welcome video played once), the home shows the client's loan.
        Intent video = LoginJobTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ana.lopez@example.com");
        Activity player = Robolectric.buildActivity(WelcomeVideoActivity.class, video).setup().get();
        Shadows.shadowOf((VideoView) player.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        Activity main = Robolectric.buildActivity(MainActivity.class, LoginJobTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ana.lopez@example.com")).setup().get();
        waitFor(() -> main.findViewById(R.id.btnPayment) != null);
        main.findViewById(R.id.btnPayment).performClick();
        Intent history = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(LOAN, history.getStringExtra("KeySolicitud"));

        Activity activity = Robolectric.buildActivity(PaymentHistoryActivity.class, history).setup().get();
        TableLayout table = activity.findViewById(R.id.tableLayoutOriginal);
        waitFor(() -> table.getChildCount() > 0);
        assertEquals(LOAN, ((TextView) activity.findViewById(R.id.txtSL)).getText().toString());
        assertEquals(26, table.getChildCount());
        // $1,400 paid covers the first seven weeks; the eighth is owed whole.
        assertEquals("7 de 26 | $0 | 2025-02-24 | PAGADA", row(table, 6));
        assertEquals("8 de 26 | $200 | 2025-03-03 | PENDIENTE", row(table, 7));
    }

    @Test
    public void receiptsTabListsThePaymentsAndADownloadWritesTheReceipt() throws Exception {
        // What the login stores and the home's product hands on.
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper.putString(app, "cve_solicitud", LOAN);
        PreferencesHelper.putString(app, "cve_cliente", "C000101");
        Intent intent = new Intent(app, PaymentHistoryActivity.class).putExtra("KeySolicitud", LOAN);
        PaymentHistoryActivity activity = Robolectric.buildActivity(PaymentHistoryActivity.class, intent).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("event_3") && log.msg.contains("param_10=recibos_de_pago")));
        RecyclerView list = activity.findViewById(R.id.rv_receipts);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Sucursal Centro | 2025-01-13 | $200.00", ((TextView) first.itemView.findViewById(R.id.ticket_info)).getText().toString());

        first.itemView.performClick();
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertEquals("Ticket #R000101-01", ((TextView) ticket.findViewById(R.id.tv_id_ticket)).getText().toString());
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(saved, png);

        // Refused, nothing is written; granted, the ticket is saved as a PNG.
        ticket.findViewById(R.id.btn_download).performClick();
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("permiso"));
        assertEquals(0, Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().size());
        ticket.findViewById(R.id.btn_download).performClick();
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        String name = Shadows.shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(name, name.startsWith("comprobante_R000101-01_"));
        byte[] bytes = png.toByteArray();
        assertTrue(bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
    }

    /** The user's answer, in the system's permission screen, to the request that the download just made. */
    private static void answerPermissions(Activity activity, int answer) {
        ShadowLooper.idleMainLooper();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, answer);
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        ShadowLooper.idleMainLooper();
    }

    private static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            text.append(i == 0 ? "" : " | ").append(((TextView) row.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
