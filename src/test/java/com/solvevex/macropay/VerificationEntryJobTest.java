package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obtafen.mati_sdk.ui.common.ExitFragment;
import com.obtafen.mati_sdk.ui.common.VerificationSuccessFragment;
import com.obtafen.mati_sdk.ui.data_prefetch.DataPrefetchActivity;
import com.obtafen.mati_sdk.ui.start.StartVerificationFragment;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.mati.config.PrefetchedData;
import backend.BackendServer;
import java.util.List;

import verification2.BiometryType;
import verification2.BiometryUploadStep;
import verification2.DocumentVerificationStep;
import verification2.SmsVerificationStep;

/**
 * Identity verification entered from the loan offer: the offer's verification button opens
 * the module's prefetch, which opens KYCActivity on the start screen; the success screen's Done
 * returns the verification's id and the offer goes on to confirm; the exit screen cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationEntryJobTest {
    // Retrofit hands its callbacks to the main thread only on Dalvik, as on a device.
    static { System.setProperty("java.vm.name", "Dalvik"); }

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
    public void buttonOpensTheStartScreenAndDoneTakesTheOfferToConfirm() throws Exception {
        RequestLoanActivity offer = IdentityVerificationJobTest.offer();
        offer.matiButton.performClick();
        Intent toPrefetch = started(offer);
        assertEquals(DataPrefetchActivity.class.getName(), toPrefetch.getComponent().getClassName());
        DataPrefetchActivity prefetch = Robolectric.buildActivity(DataPrefetchActivity.class, toPrefetch).setup().get();
        Intent toKyc = started(prefetch);
        FragmentActivity kyc = kyc(toKyc);
        assertTrue(VerificationScreensJobTest.shown(kyc) instanceof StartVerificationFragment);
        // The prefetch read the flow (document, selfie, SMS) and its language from the button's data.
        List<?> steps = navigator(kyc).kycViewModel.getVerificationFlow().getVerificationSteps();
        assertTrue(steps.get(0) instanceof DocumentVerificationStep && steps.get(2) instanceof SmsVerificationStep);
        assertEquals(BiometryType.SELFIE, ((BiometryUploadStep) steps.get(1)).biometryType);
        assertEquals("es", kyc.getSharedPreferences("mati", 0).getString("language", null));

        // Once the last step is done the success screen shows; its Done returns the verification.
        navigator(kyc).stepIndex = navigator(kyc).kycViewModel.getVerificationFlow().getVerificationSteps().size() - 1;
        navigator(kyc).advance();
        idle();
        assertTrue(VerificationScreensJobTest.shown(kyc) instanceof VerificationSuccessFragment);
        VerificationScreensJobTest.shown(kyc).requireView().findViewById(R.id.action_primary).performClick();
        ShadowActivity kycShadow = Shadows.shadowOf(kyc);
        assertEquals(Activity.RESULT_OK, kycShadow.getResultCode());
        String verificationId = ((PrefetchedData) toKyc.getParcelableExtra("ARG_DATA_PREFETCH")).verificationId;
        assertNotNull(verificationId);
        assertEquals(verificationId, kycShadow.getResultIntent().getStringExtra("ARG_VERIFICATION_ID"));

        // The prefetch passes the result on; the offer goes on to confirm it.
        Shadows.shadowOf(prefetch).receiveResult(toKyc, Activity.RESULT_OK, kycShadow.getResultIntent());
        assertTrue(prefetch.isFinishing());
        ShadowActivity prefetchShadow = Shadows.shadowOf(prefetch);
        Shadows.shadowOf(offer).receiveResult(toPrefetch, prefetchShadow.getResultCode(), prefetchShadow.getResultIntent());
        Intent next = Shadows.shadowOf(offer).getNextStartedActivity();
        assertEquals("com.solvevex.macropay.activities.ConfirmarActivity", next.getComponent().getClassName());
        assertEquals("CONFIRM_MATI", next.getStringExtra("MODE_CONFIRM"));
    }

    @Test
    public void toolbarCloseAndExitCancelTheVerification() throws Exception {
        RequestLoanActivity offer = IdentityVerificationJobTest.offer();
        offer.matiButton.performClick();
        FragmentActivity kyc = kyc(started(Robolectric.buildActivity(DataPrefetchActivity.class, started(offer)).setup().get()));
        kyc.findViewById(R.id.image_close).performClick();
        idle();
        // "Continue" goes back to the start screen; exit leaves with RESULT_CANCELED.
        VerificationScreensJobTest.shown(kyc).requireView().findViewById(R.id.label_continue_verification).performClick();
        idle();
        assertTrue(VerificationScreensJobTest.shown(kyc) instanceof StartVerificationFragment);
        kyc.findViewById(R.id.image_close).performClick();
        idle();
        assertTrue(VerificationScreensJobTest.shown(kyc) instanceof ExitFragment);
        VerificationScreensJobTest.shown(kyc).requireView().findViewById(R.id.action_primary).performClick();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(kyc).getResultCode());
        assertTrue(kyc.isFinishing());
    }

    private static FragmentActivity kyc(Intent intent) throws Exception {
        FragmentActivity kyc = (FragmentActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle();
        return kyc;
    }

    private static app.kyc.nav.KycNavigator navigator(FragmentActivity kyc) {
        return ((base.BaseFragment) VerificationScreensJobTest.shown(kyc)).getNavigator();
    }

    private static Intent started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private static void idle() throws Exception {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
