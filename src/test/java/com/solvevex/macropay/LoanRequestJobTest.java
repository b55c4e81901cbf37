package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.activities.WaitingActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The loan request job through the app's own code, against the backend's stand-in: a
 * client with an offer in stubs/server/data.json goes from the home's loan button through the
 * offer, the address, the contract, the payout account and the signature to the waiting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanRequestJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String CLIENT = "luis.hernandez@example.com";
    /** A CLABE of BBVA México (bank code 012) with its control digit, as the field shows it. */
    private static final String CLABE = "012 180 00123456789 9";
    private BackendServer server;

    /** Each test starts from the data file: the offer not yet taken. */
    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // The app's loading dialog is shared (static): none may outlive this test's windows.
        utils.AlertDialogs.dismiss();
    }

    @Test
    public void clientWithAnOfferReachesTheWaitingScreenAndThenTheTransfer() throws Exception {
        Activity home = home(CLIENT);
        home.findViewById(R.id.toolbar_smile).performClick();
        Activity offer = next(home, "RequestLoanActivity");
        waitFor(() -> ((TextView) offer.findViewById(R.id.tvCantidad)).length() > 0);
        assertEquals("16 Semanas", ((TextView) offer.findViewById(R.id.tvPlazo)).getText().toString());
        ((TextView) offer.findViewById(R.id.etCodigoVendedor)).setText("V-17");
        offer.findViewById(R.id.btnContinuar).performClick();

        ConfirmarActivity address = (ConfirmarActivity) next(offer, "ConfirmarActivity");
        waitFor(() -> address.btnConfirmar.hasOnClickListeners());
        assertEquals("Av. Vallarta", address.etCalle.getText().toString());
        assertEquals("Americana", address.spColonias.getSelectedItem().toString());
        address.etReferencias.setText("Frente al parque");
        address.btnConfirmar.performClick();

        Activity contract = next(address, "ShowContractActivity");
        contract.findViewById(R.id.btn_accept).performClick();

        TransferActivity transfer = (TransferActivity) next(contract, "TransferActivity");
        waitFor(() -> transfer.typeSpinner.getCount() > 1 && transfer.bankSpinner.getCount() > 1);
        choose(transfer.typeSpinner, "CLABE interbancaria");
        choose(transfer.bankSpinner, "BBVA México");
        transfer.clabeInput.setText(CLABE);
        transfer.clabeConfirmInput.setText(CLABE);
        assertTrue(transfer.signButton.isEnabled());
        transfer.signButton.performClick();

        Activity sign = next(transfer, "SignActivity");
        assertFalse(sign.findViewById(R.id.finish_sign).isEnabled());
        stroke(sign.findViewById(R.id.signature_pad));
        assertTrue(sign.findViewById(R.id.finish_sign).isEnabled());
        sign.findViewById(R.id.finish_sign).performClick();
        waitFor(sign::isFinishing);
        Intent image = Shadows.shadowOf(sign).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(sign).getResultCode());
        assertTrue(image.getStringExtra("image").length() > 100);
        transfer.onActivityResult(transfer.requestCode, Activity.RESULT_OK, image);
        Activity waiting = next(transfer, "WaitingActivity");
        waitFor(() -> false);
        assertFalse(waiting.isFinishing());

        // The stand-in holds what the screens sent.
        JsonObject state = server.offer(CLIENT);
        assertEquals("Av. Vallarta", state.getAsJsonObject("direccion").get("calle").getAsString());
        assertEquals("Frente al parque", state.getAsJsonObject("direccion").get("referencia_domicilio").getAsString());
        assertEquals("V-17", state.getAsJsonObject("direccion").get("cve_vendedor").getAsString());
        assertEquals("012180001234567899", state.getAsJsonObject("firma").get("clabe").getAsString());
        assertEquals(2, state.getAsJsonObject("firma").get("id_banco").getAsInt());
        assertEquals(image.getStringExtra("image").trim(), state.getAsJsonObject("firma").get("firma").getAsString());

        // Once the money is sent the waiting screen opens the ready one, which marks it seen.
        assertTrue(server.disburse("S000202"));
        Activity waitingAgain = Robolectric.buildActivity(WaitingActivity.class).setup().get();
        Activity ready = next(waitingAgain, "TransferReadyActivity");
        waitFor(() -> server.offer(CLIENT).has("visto"));
        assertTrue(ready != null && server.offer(CLIENT).has("visto"));
    }

    @Test
    public void mismatchedClabeConfirmationKeepsTheButtonDisabled() throws Exception {
        home(CLIENT); // the home keeps the client's company, whose payout methods the screen lists
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitFor(() -> transfer.typeSpinner.getCount() > 1 && transfer.bankSpinner.getCount() > 1);
        choose(transfer.typeSpinner, "CLABE interbancaria");
        transfer.clabeInput.setText(CLABE);
        transfer.clabeConfirmInput.setText("012 180 00123456789 8");
        assertFalse(transfer.signButton.isEnabled());
        transfer.clabeConfirmInput.setText(CLABE);
        assertTrue(transfer.signButton.isEnabled());
        // Back to the placeholder: no payout method, nothing to sign.
        choose(transfer.typeSpinner, "Seleccione medio");
        assertFalse(transfer.signButton.isEnabled());
    }

    @Test
    public void failedAddressValidationHidesTheLoader() throws Exception {
        Activity home = home(CLIENT);
        home.findViewById(R.id.toolbar_smile).performClick();
        Activity offer = next(home, "RequestLoanActivity");
        waitFor(() -> ((TextView) offer.findViewById(R.id.tvCantidad)).length() > 0);
        offer.findViewById(R.id.btnContinuar).performClick();
        ConfirmarActivity address = (ConfirmarActivity) next(offer, "ConfirmarActivity");
        waitFor(() -> address.btnConfirmar.hasOnClickListeners());
        address.etCalle.setText(" ");
        address.btnConfirmar.performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        assertNotNull(address.etCalle.getError());
        assertFalse(loader != null && loader.isShowing());
    }

    /** Logs the client in (the welcome video played first) and returns the home with its data loaded. */
    static Activity home(String client) throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etUsuario)).setText(client);
        login.findViewById(R.id.btnLogin).performClick();
        Activity next = next(login, "WelcomeVideoActivity or MainActivity");
        if (next instanceof WelcomeVideoActivity) {
            // The first time, the welcome video plays to its end and the home opens.
            Shadows.shadowOf((VideoView) next.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
            return next(next, "MainActivity");
        }
        return next;
    }

    /** Runs the looper until the activity starts another (or 10 s), and builds that one. */
    static Activity next(Activity from, String name) throws Exception {
        Intent[] next = new Intent[1];
        // Another app's screen (a permission request, say) is the host's: skipped.
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertNotNull(name + " not started", next[0]);
        Activity activity = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    private static void choose(Spinner spinner, String item) throws Exception {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger drawn across the signature pad. */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 80, 0));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
