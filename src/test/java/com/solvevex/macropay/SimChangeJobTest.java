package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.ConfirmacionActivity;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.viewmodels.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The SIM and phone-number change lock, through the app's own code, against the backend's
 * stand-in: its data file holds a client whose loan is locked (config.bloqueo_cambio_sim 1); the
 * home sends that client to CambioSimActivity, the new number gets an SMS code from numero_nuevo,
 * SendSmsActivity sends it to confirmar_sms, and a confirmed number releases the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class SimChangeJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String LOCKED = "marta.rios@example.com";
    private static final String NEW_NUMBER = "5529876543";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test starts from the data file: the lock and the attempts are the server's state.
        server = BackendServer.start();
        // The device's ANDROID_ID, which a phone always has and Robolectric leaves unset.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setImei("356938035643809");
        // The host's SIM is loaded (a sticky broadcast, as on a phone) and the app may read it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void lockedClientChangesNumberWithTheIssuedCodeAndIsReleasedToHome() throws Exception {
        MainActivity main = home();
        Intent lock = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the home sends a locked client to the SIM change", lock);
        assertEquals(CambioSimActivity.class.getName(), lock.getComponent().getClassName());

        // The loaded SIM is reported (status 0); then it is removed: the receiver reports "no SIM".
        CambioSimActivity cambio = Robolectric.buildActivity(CambioSimActivity.class, lock).setup().get();
        waitFor(() -> cambio.getMainViewModel().getSimStatusResult().getValue() != null);
        assertEquals(0, server.simStatus("S000103"));
        cambio.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"));
        waitFor(() -> server.simStatus("S000103") == 1);
        assertEquals(1, server.simStatus("S000103"));

        Intent sms = sendNumber(cambio);
        assertEquals(SendSmsActivity.class.getName(), sms.getComponent().getClassName());
        assertTrue(cambio.isFinishing());
        assertEquals("+52" + NEW_NUMBER, Constants.NEW_NUMBER);
        String code = server.smsCode(Constants.NEW_NUMBER);
        assertNotNull("the stand-in issued a code for the number", code);

        SendSmsActivity send = Robolectric.buildActivity(SendSmsActivity.class, sms).setup().get();
        assertEquals(View.VISIBLE, send.findViewById(R.id.verifiqueCode).getVisibility());
        assertFalse("resend waits for the countdown", send.resendButton.isEnabled());
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertTrue("resend is allowed after two minutes", send.resendButton.isEnabled());
        ((TextView) send.findViewById(R.id.sms_code_view)).setText(code);
        Intent confirm = next(send);
        assertEquals(ConfirmacionActivity.class.getName(), confirm.getComponent().getClassName());

        Activity done = Robolectric.buildActivity(ConfirmacionActivity.class, confirm).setup().get();
        assertTrue(Constants.successCode);
        done.findViewById(R.id.btnRegresa).performClick();
        waitFor(() -> MainApplication.instance.appConfig.config.bloqueo_cambio_sim == 0);
        assertTrue(done.isFinishing());
        assertEquals("the home reloads the released loan", 0, MainApplication.instance.appConfig.config.bloqueo_cambio_sim);
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void allowingThePhoneStateRegistersOneSimReceiverWhileTheScreenShows() throws Exception {
        Intent lock = Shadows.shadowOf(home()).getNextStartedActivity();
        long home = simReceivers(); // the home's own, which stays while the home does
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        org.robolectric.android.controller.ActivityController<CambioSimActivity> cambio =
                Robolectric.buildActivity(CambioSimActivity.class, lock).setup();
        Intent ask = Shadows.shadowOf(cambio.get()).getNextStartedActivityForResult().intent;
        // The host's dialog covers the screen while the user allows the phone state.
        cambio.pause();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Shadows.shadowOf(cambio.get()).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_PHONE_STATE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[1]));
        cambio.resume();
        assertEquals(home + 1, simReceivers());
        cambio.pause();
        assertEquals(home, simReceivers());
        cambio.resume();
        assertEquals(home + 1, simReceivers());
    }

    private static long simReceivers() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(registered -> registered.getIntentFilter().hasAction("android.intent.action.SIM_STATE_CHANGED"))
                .count();
    }

    @Test
    public void wrongCodesCountAttemptsUntilTheLimitViewShows() throws Exception {
        Intent lock = Shadows.shadowOf(home()).getNextStartedActivity();
        // number, wrong code, number, wrong code: four attempts of the three allowed.
        for (int round = 0; round < 2; round++) {
            Intent sms = sendNumber(Robolectric.buildActivity(CambioSimActivity.class, lock).setup().get());
            SendSmsActivity send = Robolectric.buildActivity(SendSmsActivity.class, sms).setup().get();
            String code = server.smsCode(Constants.NEW_NUMBER);
            ((TextView) send.findViewById(R.id.sms_code_view)).setText(code.equals("0000") ? "1111" : "0000");
            Intent confirm = next(send);
            Robolectric.buildActivity(ConfirmacionActivity.class, confirm).setup();
            assertFalse(Constants.successCode);
        }
        CambioSimActivity cambio = Robolectric.buildActivity(CambioSimActivity.class, lock).setup().get();
        Intent limit = sendNumber(cambio);
        assertEquals(SendSmsActivity.class.getName(), limit.getComponent().getClassName());
        assertFalse("the lock screen stays below the limit view", cambio.isFinishing());
        SendSmsActivity send = Robolectric.buildActivity(SendSmsActivity.class, limit).setup().get();
        assertEquals(View.VISIBLE, send.findViewById(R.id.lIntentos).getVisibility());
        assertEquals(View.GONE, send.findViewById(R.id.verifiqueCode).getVisibility());
        // "Retry" asks again (a resend); at the limit the screen stays and the countdown restarts.
        send.findViewById(R.id.btnPagarInt).performClick();
        MainViewModel model = (MainViewModel) send.viewModelLazy.getValue();
        waitFor(() -> model.getNumeroResult().getValue() != null);
        assertTrue(model.getNumeroResult().getValue().limitReached);
        assertFalse(send.isFinishing());
        assertFalse(send.resendButton.isEnabled());
    }

    @Test
    public void smsRetrieverMessageReachesThePendingMessages() throws Exception {
        String text = "Tu código es 4821 FA+9qCX9VSu";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", com.google.android.gms.common.api.Status.RESULT_SUCCESS)
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", text));
        waitFor(() -> MainApplication.instance.pendingMessages.getValue() != null);
        assertEquals(text, MainApplication.instance.pendingMessages.getValue());
    }

    /** Logs the locked client in and opens the home, which loads the loan from the server. */
    private static MainActivity home() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextView) login.findViewById(R.id.etUsuario)).setText(LOCKED);
        login.findViewById(R.id.btnLogin).performClick();
        assertNotNull(next(login));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(login, MainActivity.class)).setup().get();
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    /** Types the new number on the lock screen, taps "Enviar" and waits for the next screen. */
    private static Intent sendNumber(CambioSimActivity cambio) throws Exception {
        cambio.numberInput.getEditText().setText(NEW_NUMBER);
        cambio.findViewById(R.id.btnV).performClick();
        return next(cambio);
    }

    /** The next screen of this app that the activity starts (the host's permission dialog is passed over). */
    private static Intent next(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        assertNotNull(next[0]);
        return next[0];
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
