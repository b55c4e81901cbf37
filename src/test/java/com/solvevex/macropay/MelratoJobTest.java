package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.melrato.ContractMelratoActivity;
import com.solvevex.macropay.activities.melrato.MelratoActivity;
import com.solvevex.macropay.activities.melrato.SmsActivity;
import com.solvevex.macropay.network.ResultCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Direct-debit enrolment (melrato) through the app's own code against the backend's stand-in.
 * Nothing in the app starts MelratoActivity (the payment methods' MELRATO entry says it is not
 * available), so the tests start it as Android would, over the home of a client who logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MelratoJobTest {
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
    public void aValidAccountWithTheServersNipIsEnrolledAndTheSuccessDialogShows() throws Exception {
        ActivityController<MainActivity> home = HomeJobTest.home("ana.lopez@example.com");
        MelratoActivity form = openForm(home);
        // The status query of the home gave the loan's payoff data; the catalogues came from UBa.
        assertEquals("S000101", form.binding.folioValue.getText().toString());
        assertEquals("06/01/2025", form.binding.dateContractValue.getText().toString());
        assertTrue(form.binding.montoValue.getText().toString().endsWith(" MXN"));
        ActivityController<SmsActivity> sms = smsScreen(form);
        ((TextView) sms.get().findViewById(R.id.sms_code_view)).setText(server.melratoNip("S000101"));
        sms.get().findViewById(R.id.btnValidar).performClick();
        LoginJobTest.waitFor(sms.get()::isFinishing);

        JsonObject enrolled = server.melratoEnrolment("S000101");
        assertNotNull(enrolled);
        assertEquals("012180001234567890", enrolled.get("cuenta_melrato").getAsString());
        assertEquals("012", enrolled.get("cve_banco").getAsString());
        assertEquals("5512345678", enrolled.get("celular_banco_cliente").getAsString());
        // Back on the home, the result dialog shows the success layout.
        home.start().resume();
        ShadowLooper.idleMainLooper();
        DialogFragment result = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("ResultFragment");
        assertNotNull(result);
        assertEquals(View.VISIBLE, result.requireView().findViewById(R.id.constraintSuccess).getVisibility());
        assertEquals(View.GONE, result.requireView().findViewById(R.id.constraintFailure).getVisibility());
    }

    @Test
    public void aRefusedCatalogReplyPassesOnTheServersDatosAsText() {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ResultCallback callback = new ResultCallback(liveData);
        callback.onResponse(null, Response.error(400, ResponseBody.create(MediaType.get("application/json"), "{\"status\":400,\"datos\":\"Catálogo no disponible\"}")));
        assertEquals("Catálogo no disponible", liveData.getValue());
        callback.onResponse(null, Response.error(401, ResponseBody.create(MediaType.get("application/json"), "{\"success\":false}")));
        assertEquals("Estructura incorrecta", liveData.getValue());
    }

    @Test
    public void anIncompleteAccountIsRefusedByTheForm() throws Exception {
        MelratoActivity form = openForm(HomeJobTest.home("ana.lopez@example.com"));
        fill(form, "0121800012");
        form.binding.nextButton.performClick();
        assertEquals("Campo incompleto", String.valueOf(form.binding.typeCountLayout.getError()));
        assertNull(contractStarted(form));
    }

    @Test
    public void aWrongNipIsRefusedAndTheScreenStaysForAnother() throws Exception {
        ActivityController<SmsActivity> sms = smsScreen(openForm(HomeJobTest.home("ana.lopez@example.com")));
        String nip = server.melratoNip("S000101");
        JsonObject enrolled = server.melratoEnrolment("S000101");
        ((TextView) sms.get().findViewById(R.id.sms_code_view)).setText(nip.equals("0000") ? "1111" : "0000");
        sms.get().findViewById(R.id.btnValidar).performClick();
        LoginJobTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sms.get().isFinishing());
        assertSame(enrolled, server.melratoEnrolment("S000101"));
        assertEquals(nip, server.melratoNip("S000101"));
    }

    /**
     * Fills the form with a CLABE and goes on: the contract is read to its end and accepted
     * ("Acepto" is enabled at the end and closes it with RESULT_OK), then the SMS screen opens and
     * asks the server for a NIP.
     */
    private static ActivityController<SmsActivity> smsScreen(MelratoActivity form) throws Exception {
        fill(form, "012180001234567890");
        form.binding.nextButton.performClick();
        Intent contractIntent = contractStarted(form);
        assertNotNull(contractIntent);
        ActivityController<ContractMelratoActivity> contract = Robolectric.buildActivity(ContractMelratoActivity.class, contractIntent).setup();
        ((ScrollView) contract.get().findViewById(R.id.scrollContract)).fullScroll(View.FOCUS_DOWN);
        LoginJobTest.waitFor(() -> contract.get().findViewById(R.id.btnAgree).isEnabled());
        contract.get().findViewById(R.id.btnAgree).performClick();
        assertTrue(contract.get().isFinishing());
        Shadows.shadowOf(form).receiveResult(contractIntent, Shadows.shadowOf(contract.get()).getResultCode(), null);
        Intent smsIntent = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(SmsActivity.class.getName(), smsIntent.getComponent().getClassName());
        assertTrue(form.isFinishing());
        ActivityController<SmsActivity> sms = Robolectric.buildActivity(SmsActivity.class, smsIntent).setup();
        LoginJobTest.waitFor(() -> server.melratoNip("S000101") != null && sms.get().binding.countdownView.getVisibility() == View.VISIBLE);
        return sms;
    }

    /** Android starts the form over the home (which stops), and the form loads its catalogues. */
    private static MelratoActivity openForm(ActivityController<MainActivity> home) throws Exception {
        LoginJobTest.waitFor(() -> MainApplication.instance.viewModelFactory != null);
        home.pause().stop();
        MelratoActivity form = Robolectric.buildActivity(MelratoActivity.class, new Intent(home.get(), MelratoActivity.class)).setup().get();
        LoginJobTest.waitFor(() -> form.catalog != null);
        assertNotNull(form.catalog);
        return form;
    }

    /** The contract screen's intent if the form started it (other screens' requests are passed over). */
    private static Intent contractStarted(Activity form) {
        for (var next = Shadows.shadowOf(form).getNextStartedActivityForResult(); next != null;
                next = Shadows.shadowOf(form).getNextStartedActivityForResult()) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(ContractMelratoActivity.class.getName())) {
                return next.intent;
            }
        }
        return null;
    }

    /** Types the holder, picks CLABE and BBVA México from the lists, types the account and the phone. */
    private static void fill(MelratoActivity form, String clabe) {
        form.binding.holderNameInput.setText("Ana López Pérez");
        pick(form.binding.accountTypeInput, form.accountTypes.indexOf("CLABE"));
        pick(form.binding.bankInput, form.banks.indexOf("BBVA México"));
        form.binding.typeCountInput.setText(clabe);
        form.binding.phoneInput.setText("5512345678");
    }

    private static void pick(android.widget.AutoCompleteTextView list, int position) {
        list.setText(String.valueOf(list.getAdapter().getItem(position)), false);
        list.getOnItemClickListener().onItemClick(null, null, position, position);
    }
}
