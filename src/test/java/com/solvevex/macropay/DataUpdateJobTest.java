package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;


import com.google.android.gms.common.api.Status;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.RecuperarPassActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import example.ComposeSteps;

/**
 * Registration and client-data update through the Compose pop-up, and account recovery by CURP,
 * against the backend's stand-in. The pop-up's fields and buttons are reached through the Compose
 * semantics tree, as a screen reader reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUpdateJobTest {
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

    @Test
    public void newClientRegistersFromTheLoginScreenAndIsLoggedIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnIniciarRegistro).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent start = Shadows.shadowOf(login).getNextStartedActivity();
        Activity popUp = Robolectric.buildActivity(PopUpDataUpdateActivity.class, start).setup().get();
        step(popUp, "CURP*=GARM950620HDFRRR09");
        step(popUp, "Correo electrónico*=mario.garcia@example.com");
        step(popUp, "Número celular*=5533445566");
        step(popUp, popUp.getString(R.string.txt_btn_validate_data));
        waitFor(() -> texts(popUp).contains(popUp.getString(R.string.txt_result_screen_body_success_description_register)));
        assertTrue(texts(popUp).toString(), texts(popUp).contains(popUp.getString(R.string.txt_result_screen_body_success)));

        // "Continuar" logs the new client in with the registered email.
        step(popUp, popUp.getString(R.string.txt_result_screen_button_success));
        waitFor(() -> Shadows.shadowOf(popUp).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(popUp).getNextStartedActivity();
        assertNotNull(next);
        SharedPreferences prefs = prefs();
        assertEquals("GARM950620HDFRRR09", prefs.getString("user_curp", null));
        assertEquals("5533445566", prefs.getString("user_phone", null));
        assertEquals("mario.garcia@example.com", prefs.getString("user_login_email", null));
    }

    @Test
    public void clientUpdatesThePhoneWithTheSmsCodeAndAWrongCodeIsIgnored() throws Exception {
        prefs().edit().putString("user_curp", "HERL880302HJCRZS07").putString("user_login_email", "luis.hernandez@example.com")
                .putString("user_phone", "5587654321").commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.SubscriptionManager.class))
                .setActiveSubscriptionInfoList(List.of(org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setIccId("8952140061234567890").buildSubscriptionInfo()));
        PopUpDataUpdateActivity.isUpdate = true;
        Activity popUp = Robolectric.buildActivity(PopUpDataUpdateActivity.class).setup().get();
        waitFor(() -> texts(popUp).contains(popUp.getString(R.string.txt_update_data_user_tittle)));
        step(popUp, "Número celular*=5599887766");
        step(popUp, popUp.getString(R.string.txt_btn_validate_data));
        waitFor(() -> server.sentSms("5599887766") != null && texts(popUp).contains(popUp.getString(R.string.txt_sms_screen_tittle)));
        String sms = server.sentSms("5599887766");
        assertNotNull(sms);
        // Robolectric has no Play services: the SMS Retriever's task fails and the pop-up stops
        // listening. It listens again as it does once the retriever has started on a device.
        ((MainApplication) RuntimeEnvironment.getApplication()).pendingMessages
                .observe((PopUpDataUpdateActivity) popUp, new ticketlist.ObserverCallback(2, new dalnovex.ReceivedMessageHandler((PopUpDataUpdateActivity) popUp)));

        // A code that the stand-in did not issue is not taken: the SMS screen stays.
        String code = sms.split(" ")[0];
        receiveSms((code.equals("000000") ? "111111" : "000000") + sms.substring(6));
        assertTrue(texts(popUp).contains(popUp.getString(R.string.txt_sms_screen_tittle)));

        receiveSms(sms);
        waitFor(() -> texts(popUp).contains(popUp.getString(R.string.txt_result_screen_body_success_description_update)));
        assertTrue(texts(popUp).toString(), texts(popUp).contains(popUp.getString(R.string.txt_result_screen_body_success_description_update)));
        PopUpDataUpdateActivity.isUpdate = false;
    }

    @Test
    public void knownCurpRecoversTheAccountAndAnUnknownOneGetsTheMessage() throws Exception {
        // The last attempt was two hours ago: a success counts no new attempt.
        prefs().edit().putString("DATE_LAST_INTENT", new java.text.SimpleDateFormat("dd/MM/yyyy hh:mm:ss", java.util.Locale.getDefault())
                .format(new java.util.Date(System.currentTimeMillis() - 2 * 3600_000L))).putInt("NUMBER_INTENTS", 0).commit();
        RecuperarPassActivity unknown = recover("XXXX000000HXXXXX00");
        assertEquals(View.VISIBLE, unknown.binding.errorText.getVisibility());
        System.out.println("recovery refused: " + unknown.binding.errorText.getText());
        assertFalse(unknown.isFinishing());

        RecuperarPassActivity known = recover("LOPA900115MDFPRN04");
        assertTrue(known.isFinishing());
        assertEquals("Solicitud enviada.", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.sentSms("5512345678"));
        assertEquals(0, prefs().getInt("NUMBER_INTENTS", -1));
    }

    private static RecuperarPassActivity recover(String curp) throws Exception {
        RecuperarPassActivity activity = Robolectric.buildActivity(RecuperarPassActivity.class).setup().get();
        activity.binding.curpInput.setText(curp);
        activity.binding.submitButton.performClick();
        waitFor(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /** What the SMS Retriever hands the app when an SMS with its hash arrives. */
    private static void receiveSms(String text) throws Exception {
        Bundle extras = new Bundle();
        extras.putParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.RESULT_SUCCESS);
        extras.putString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", text);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtras(extras));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static List<String> texts(Activity activity) {
        return ComposeSteps.texts(activity);
    }

    /** Types into the pop-up's field with that label, or taps its enabled button with that label. */
    private static void step(Activity activity, String step) throws Exception {
        assertTrue(step + " not in " + texts(activity), ComposeSteps.play(activity, step));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // recomposes
    }
}
