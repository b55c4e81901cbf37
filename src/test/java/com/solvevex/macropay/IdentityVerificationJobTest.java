package com.solvevex.macropay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solvevex.macropay.activities.RequestLoanActivity;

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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import app.network.ApiRequest;
import app.network.Environment2;
import app.network.Response;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import verification.TokenRequest;

/**
 * Identity verification from the loan offer, against the verification service's stand-in
 * (backend.IdentityServer): an unknown client gets no token, and a cancelled verification leaves
 * the offer on screen. The verification's other tests share its helpers (the offer, the module's
 * requests, a placeholder photo).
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
    public void unknownClientsGetNoTokenAndACancelledVerificationLeavesTheOffer() throws Exception {
        assertFalse(send(new Environment2(null), new TokenRequest("another-client", null)).isSuccess());
        // A cancelled verification leaves the offer where it was.
        RequestLoanActivity offer = offer();
        offer.onActivityResult(2576, Activity.RESULT_CANCELED, null);
        for (Intent started; (started = Shadows.shadowOf(offer).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        assertFalse(offer.isFinishing());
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
