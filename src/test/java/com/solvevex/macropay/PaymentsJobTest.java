package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.WebViewActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.activities.payment_methods.OxxoActivity;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.ui.binding.CodiContentBinding;
import app.ui.binding.CodiOptionsBinding;
import backend.BackendServer;

/**
 * Paying from the home, through the app's own code, against the backend's stand-in: the method
 * list from the client's loan, a store reference and its PDF, the most-used shortcut, the web
 * pages and CoDi's QR.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The device is online (Robolectric's network has no capabilities until given some). */
    @Before
    public void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void eachStoreOpensWithTheClientsReferenceAndSaveWritesAPdf() throws Exception {
        PaymentMethodsFragment list = paymentMethods(home("ana.lopez@example.com"));
        assertEquals(List.of("OXXO", "TELECOMM", "STORES", "ANTAD", "GESTOPAGO"), identifiers(list));
        String[] screens = {"OxxoActivity", "TelecommActivity", "OpenpayActivity", "AntadActivity", "GestopagoActivity"};
        Intent oxxo = null;
        for (int i = 0; i < screens.length; i++) {
            list.select(i);
            Intent next = waitForNext(list.requireActivity());
            assertTrue(next.getComponent().getClassName().endsWith(screens[i]));
            assertEquals("S000101", next.getStringExtra("KeySolicitud"));
            assertEquals(200, next.getIntExtra("KeyPagoSemenal", 0));
            // The data file's OXXO reference; the others are issued by the server per store.
            assertTrue(next.getStringExtra("KeyReferencia").matches(i == 0 ? "93000000S000101" : "\\d{2}000000000101\\d"));
            oxxo = i == 0 ? next : oxxo;
        }

        OxxoActivity screen = Robolectric.buildActivity(OxxoActivity.class, oxxo).setup().get();
        assertEquals("93000000S000101", ((TextView) screen.findViewById(R.id.tv_reference)).getText().toString());
        screen.findViewById(R.id.btndownload).performClick();
        File[] saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Pagos/Referencias").listFiles();
        assertEquals(1, saved.length);
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMostClickedMethodBecomesTheHomeShortcut() throws Exception {
        PaymentMethodsFragment list = paymentMethods(home("ana.lopez@example.com"));
        for (int position : new int[] {1, 0, 1}) { // TELECOMM twice, OXXO once
            list.select(position);
        }
        MainActivity main = openHome(new Intent(list.requireActivity(), MainActivity.class));
        waitFor(() -> main.findViewById(R.id.fab_payment_direct_access).hasOnClickListeners());
        main.findViewById(R.id.fab_payment_direct_access).performClick();
        Intent next = waitForNext(main);
        assertEquals("com.solvevex.macropay.activities.payment_methods.TelecommActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("KeyReferencia").startsWith("71"));
    }

    @Test
    public void webPagesAndCodiShowTheirPaymentAndQr() throws Exception {
        PaymentMethodsFragment list = paymentMethods(home("carla.mendez@example.com"));
        List<String> methods = identifiers(list);
        assertEquals(List.of("OXXO", "WILLYS", "CARD", "CODI", "SPEI"), methods);
        list.select(methods.indexOf("CARD"));
        Intent card = waitForNext(list.requireActivity());
        assertEquals(WebViewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/card/S000105", card.getStringExtra("enlace"));
        list.select(methods.indexOf("SPEI"));
        assertEquals("http://127.0.0.1:" + server.port() + "/spei/S000105",
                waitForNext(list.requireActivity()).getStringExtra("enlace"));

        list.select(methods.indexOf("CODI"));
        Intent intent = waitForNext(list.requireActivity());
        CodiActivity codi = Robolectric.buildActivity(CodiActivity.class, intent).setup().get();
        CodiOptionsBinding options = (CodiOptionsBinding) codi.binding.optionsBinding;
        CodiContentBinding content = (CodiContentBinding) codi.binding.contentBinding;
        // No amount chosen: nothing is asked of the server.
        options.btnDownloadOptions.performClick();
        assertEquals("Seleccione el monto a pagar.", ShadowToast.getTextOfLatestToast());
        assertNull(server.codiCharge("CODI-1"));

        options.rbOptionOne.performClick();
        options.btnDownloadOptions.performClick();
        waitFor(() -> content.qrImage.getDrawable() != null);
        assertTrue(((BitmapDrawable) content.qrImage.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("$ 200", content.amountText.getText().toString());
        JsonObject charge = server.codiCharge("CODI-1");
        assertEquals("S000105", charge.get("referencia").getAsString());
        assertEquals(200, charge.get("monto").getAsInt());

        // The error dialog's "close" is wired to the click case that dismisses it.
        CodiActivity.showErrorDialog(codi);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCerrar).performClick();
        assertFalse(dialog.isShowing());
    }

    private static List<String> identifiers(PaymentMethodsFragment list) {
        return list.paymentMethods.stream().map(item -> item.identifier).collect(Collectors.toList());
    }

    /** Taps the product card's pay button and waits for the list of methods. */
    private static PaymentMethodsFragment paymentMethods(MainActivity main) throws Exception {
        main.findViewById(R.id.btnToPay).performClick();
        waitFor(() -> list(main) != null && list(main).binding.rvPaymentMethods.getAdapter() != null);
        return list(main);
    }

    private static PaymentMethodsFragment list(FragmentActivity main) {
        return (PaymentMethodsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentMethodsFragment).findFirst().orElse(null);
    }

    /** Logs the user in and opens the home, with its loan loaded. */
    private static MainActivity home(String user) throws Exception {
        MainActivity main = HomeJobTest.home(user).get();
        waitFor(() -> main.findViewById(R.id.btnToPay) != null && main.findViewById(R.id.btnToPay).isShown());
        return main;
    }

    private static MainActivity openHome(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> main.findViewById(R.id.btnToPay) != null && main.findViewById(R.id.btnToPay).isShown());
        return main;
    }

    private static Intent waitForNext(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = Shadows.shadowOf(activity).getNextStartedActivity(); // skips the permission asks
        }
        assertNotNull(next);
        return next;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
