package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obtafen.mati_sdk.MatiButton;
import com.solvevex.macropay.activities.RequestLoanActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.SavedStateHandle;

import app.mati.prefetch.DataPrefetchViewModel;
import app.network.AccessData;
import app.network.ApiRequest;
import app.network.Environment2;
import app.network.Response;
import app.network.VerificationEvent;
import app.network.VerificationFlow;
import app.verification.Country;
import app.verification.DocPage;
import app.verification.NationalId;
import apimodel.MediaResponse;
import apimodel.VerificationResponse;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import verification.MediaRequest;
import verification.PhoneCodeRequest;
import verification.PhoneConfirmRequest;
import verification.PhotoUploadRequest;
import verification.TokenRequest;
import verification.VerificationCreateRequest;
import verification2.BiometryType;
import verification2.BiometryUploadStep;
import verification2.DocumentVerificationStep;
import verification2.SmsVerificationStep;

/**
 * Identity verification from the loan offer (issue 8), against the verification service's stand-in
 * (backend.IdentityServer): the offer of a client whose loan needs it sets up the module's button;
 * the module's own requests and socket get a token, create the verification, join its room, read
 * the flow, upload the document and the selfie, confirm the phone by SMS, and the module's RESULT_OK
 * takes the offer on to ConfirmarActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String CLIENT = "maria.torres@example.com";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        utils.AlertDialogs.dismiss();
    }

    @Test
    public void documentAndSelfieVerifiedFromTheOfferLeadToConfirm() throws Exception {
        RequestLoanActivity offer = offer();
        MatiButton button = offer.matiButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(CLIENT, button.F.json.getString("email"));

        // The module's prefetch, with what the button hands it (client id, flow id, metadata), gets
        // a token, creates the verification and reads its flow from the room it joins.
        DataPrefetchViewModel prefetch = new DataPrefetchViewModel(RuntimeEnvironment.getApplication(), button.D, button.E,
                button.F, new SavedStateHandle());
        waitFor(() -> prefetch.getFlowState().getValue() instanceof DataPrefetchViewModel.ViewState.Success);
        DataPrefetchViewModel.ViewState.Success loaded = (DataPrefetchViewModel.ViewState.Success) prefetch.getFlowState().getValue();
        List<?> steps = loaded.getVerificationFlow().getVerificationSteps();
        assertTrue(steps.get(0) instanceof DocumentVerificationStep);
        assertEquals(BiometryType.SELFIE, ((BiometryUploadStep) steps.get(1)).biometryType);
        assertTrue(steps.get(2) instanceof SmsVerificationStep);
        assertEquals("es", RuntimeEnvironment.getApplication().getSharedPreferences("mati", 0).getString("language", null));
        String accessToken = loaded.getData().accessToken;
        String verificationId = loaded.getData().verificationId;
        Environment2 service = new Environment2(null);
        VerificationFlow socket = new VerificationFlow(null, accessToken, verificationId);
        socket.subscribeEvents();
        waitFor(() -> socket.state.getValue() instanceof VerificationEvent.RoomJoined);

        // Both pages of the national id, then the selfie: each is reported processed on the socket.
        File photo = photo(4096);
        NationalId id = new NationalId();
        for (int page = 1; page <= 2; page++) {
            MediaResponse upload = send(service, new MediaRequest(accessToken, verificationId, photo.getPath(), new DocPage<>(id, page)));
            assertTrue(upload.isSuccess());
            assertProcessed(socket, "document-photo");
        }
        assertTrue(send(service, new PhotoUploadRequest(accessToken, verificationId, photo.getPath())).isSuccess());
        assertProcessed(socket, "selfie-photo");

        // The SMS step: a code goes to the phone; a wrong one is refused, the one sent is taken.
        Country mexico = new Country("MX", "México", 52, true);
        assertTrue(((MediaResponse) send(service, new PhoneCodeRequest(accessToken, verificationId, "5544332211", mexico))).isSuccess());
        String code = server.identity.sentCode(verificationId, "phone-ownership-validation");
        AccessData access = new AccessData(accessToken, verificationId, loaded.getData().identityId);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertFalse(((MediaResponse) send(service, new PhoneConfirmRequest(access, "5544332211", mexico, wrong))).isSuccess());
        assertTrue(((MediaResponse) send(service, new PhoneConfirmRequest(access, "5544332211", mexico, code))).isSuccess());
        assertTrue(server.identity.inputStates(verificationId).containsAll(
                List.of("document-photo:200", "selfie-photo:200", "phone-ownership-validation:200")));
        socket.flowSocket.disconnect();
        socket.statsSocket.disconnect();

        // The module returns RESULT_OK with the verification's id: the offer goes on to confirm.
        Intent result = new Intent().putExtra("ARG_VERIFICATION_ID", verificationId);
        offer.onActivityResult(2576, Activity.RESULT_OK, result);
        Intent next = Shadows.shadowOf(offer).getNextStartedActivity();
        assertEquals("com.solvevex.macropay.activities.ConfirmarActivity", next.getComponent().getClassName());
        assertEquals("CONFIRM_MATI", next.getStringExtra("MODE_CONFIRM"));
        assertTrue(offer.isFinishing());
    }

    @Test
    public void emptyUploadIsReportedAsAFailureAndUnknownClientsGetNoToken() throws Exception {
        Environment2 service = new Environment2(null);
        assertFalse(send(service, new TokenRequest("another-client", null)).isSuccess());
        TokenRequest.TokenResponse token = send(service, new TokenRequest("YOUR_MATI_CLIENT_ID", "YOUR_MATI_FLOW_ID"));
        VerificationResponse created = send(service, new VerificationCreateRequest(token.accessToken, null, null, new app.mati.prefetch2.PrefetchData("{}")));
        VerificationFlow socket = new VerificationFlow(null, token.accessToken, created.id);
        socket.subscribeEvents();
        waitFor(() -> socket.state.getValue() instanceof VerificationEvent.RoomJoined);
        send(service, new PhotoUploadRequest(token.accessToken, created.id, photo(0).getPath()));
        waitFor(() -> socket.inputProcessed.getValue() != null);
        JSONObject processed = (JSONObject) socket.inputProcessed.getValue();
        assertEquals("selfie-photo.notReadable", processed.getJSONObject("error").getString("code"));
        assertFalse(processed.getJSONObject("error").getBoolean("optional"));
        assertTrue(server.identity.inputStates(created.id).contains("selfie-photo:400"));
        socket.flowSocket.disconnect();
        socket.statsSocket.disconnect();
        // A cancelled verification leaves the offer where it was.
        RequestLoanActivity offer = offer();
        offer.onActivityResult(2576, Activity.RESULT_CANCELED, null);
        for (Intent started; (started = Shadows.shadowOf(offer).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        assertFalse(offer.isFinishing());
    }

    private static void assertProcessed(VerificationFlow socket, String inputId) throws Exception {
        waitFor(() -> processedMatches(socket, inputId));
        JSONObject processed = (JSONObject) socket.inputProcessed.getValue();
        assertNotNull(inputId + " not processed", processed);
        assertEquals(inputId, processed.getJSONObject("data").getString("inputId"));
        assertTrue(processed.isNull("error"));
        socket.inputProcessed.setValue(null);
    }

    private static boolean processedMatches(VerificationFlow socket, String inputId) {
        Object value = socket.inputProcessed.getValue();
        return value != null && ((JSONObject) value).optJSONObject("data").optString("inputId").equals(inputId);
    }

    /** Sends request with the module's own HTTP code, as its coroutines do. */
    @SuppressWarnings("unchecked")
    static <T extends Response> T send(Environment2 service, ApiRequest<T> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.sendRequest(request, continuation));
    }

    /** A placeholder picture of size bytes, as the camera stand-in would leave it. */
    static File photo(int size) throws Exception {
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Logs the client in and opens the loan offer from the home's loan button (the verification's tests share it). */
    static RequestLoanActivity offer() throws Exception {
        Activity home = LoanRequestJobTest.home(CLIENT);
        home.findViewById(R.id.toolbar_smile).performClick();
        RequestLoanActivity offer = (RequestLoanActivity) LoanRequestJobTest.next(home, "RequestLoanActivity");
        waitFor(() -> ((TextView) offer.findViewById(R.id.tvCantidad)).length() > 0);
        return offer;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
