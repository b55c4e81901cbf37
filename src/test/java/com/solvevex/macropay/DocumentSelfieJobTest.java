package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.obtafen.mati_sdk.ui.document.DocumentCameraFragment;
import com.obtafen.mati_sdk.ui.document.DocumentPreviewFragment;
import com.obtafen.mati_sdk.ui.document.DocumentUploadFragment;
import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;
import com.obtafen.mati_sdk.ui.common.AskPermissionFragment;
import com.obtafen.mati_sdk.ui.media.MediaProcessingErrorFragment;
import com.obtafen.mati_sdk.ui.kyc.KYCActivity;
import com.obtafen.mati_sdk.ui.selfie.SelfieCameraFragment;
import com.obtafen.mati_sdk.ui.selfie.SelfieHintFragment;
import com.obtafen.mati_sdk.ui.selfie.SelfiePreviewFragment;
import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.kyc.nav.KycNavigator;
import app.kyc.nav.NavAction;
import app.mati.prefetch.DataPrefetchViewModel;
import app.mati.prefetch2.PrefetchData;
import app.network.Input;
import app.verification.DocPage;
import app.verification.DocPageStep;
import app.verification.NationalId;
import backend.BackendServer;

/**
 * The document step of the verification against the service's stand-in: the camera screen
 * takes the page (the device's camera gives a placeholder frame) and the preview shows it; each page
 * of the national id is uploaded and the upload screen waits for the socket to report it processed;
 * the selfie runs the same way; a failed upload ends on the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSelfieJobTest {
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private BackendServer server;
    private String verificationId;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDocumentStepRunsFromTheStartScreenThroughBothSidesToTheSelfieHint() throws Exception {
        KYCActivity activity = kyc();

        // Start; the document step asks for the camera, and once it is granted shows its hint.
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        waitFor(() -> shown(activity) instanceof AskPermissionFragment);
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shown(activity).onRequestPermissionsResult(211, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        for (int side = 1; side <= 2; side++) {
            waitFor(() -> shown(activity) instanceof LanreRaFragment);
            assertEquals(side == 1 ? "Frente" : "Reverso", text(activity, R.id.inner_title_tv_document_hint_frag_docside));
            assertEquals("Identificación oficial", text(activity, R.id.inner_title_tv_document_hint_frag));
            shown(activity).requireView().findViewById(R.id.action_primary).performClick();
            waitFor(() -> shown(activity) instanceof DocumentCameraFragment);
            assertTrue(((DocumentCameraFragment) shown(activity)).isCameraOpen());
            shown(activity).requireView().findViewById(R.id.action_capture).performClick();
            waitFor(() -> shown(activity) instanceof DocumentPreviewFragment);
            DocPageStep<?> page = (DocPageStep<?>) shown(activity).requireArguments().getParcelable("ARG_DOC_PAGE");
            assertEquals(side, page.docPage.page);
            assertTrue(new File(page.filePath).length() > 0);
            // The preview uploads the page; the upload screen waits for it to be processed.
            shown(activity).requireView().findViewById(R.id.uploadIv).performClick();
            waitFor(() -> shown(activity) instanceof DocumentUploadFragment);
            waitFor(() -> !(shown(activity) instanceof DocumentUploadFragment));
        }

        // Both sides processed: the selfie step's hint, which opens the selfie camera.
        assertTrue(server.identity.inputStates(verificationId).contains("document-photo:200"));
        assertTrue(shown(activity) instanceof SelfieHintFragment);
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        waitFor(() -> shown(activity) instanceof SelfieCameraFragment);
        assertTrue(((SelfieCameraFragment) shown(activity)).isCameraOpen());
    }

    @Test
    @Config(shadows = UnreadableImageDecoder.class)
    public void theSelfieIsTakenPreviewedUploadedAndTheFlowGoesOnToItsNextStep() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        KYCActivity activity = kyc();
        KycNavigator navigator = activity.modelLazy.getValue();
        navigator.showStep(1);
        waitFor(() -> shown(activity) instanceof SelfieHintFragment);
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        waitFor(() -> shown(activity) instanceof SelfieCameraFragment);
        shown(activity).requireView().findViewById(R.id.action_capture).performClick();
        waitFor(() -> shown(activity) instanceof SelfiePreviewFragment);
        assertTrue(new File(shown(activity).requireArguments().getString("ARG_PATH")).length() > 0);
        // Upload: once the socket reports the selfie processed, the flow shows its next step.
        shown(activity).requireView().findViewById(R.id.uploadIv).performClick();
        waitFor(() -> shown(activity) instanceof PhoneInputFragment);
        assertEquals(2, navigator.stepIndex);
        assertTrue(shown(activity) instanceof PhoneInputFragment);
        assertTrue(server.identity.inputStates(activity.x().flowController.accessData.verificationId).contains("selfie-photo:200"));
    }

    /**
     * The selfie screens show the photo from its file URI through ImageDecoder, whose natives
     * Robolectric's graphics here lack: it answers as a decoder that can't read the file does (an
     * I/O error; the image view then shows nothing) instead of a null decoder. The app's own images
     * (its PNG drawables) decode as Robolectric's legacy decoder does.
     */
    @Implements(value = android.graphics.ImageDecoder.class, minSdk = 28, isInAndroidSdk = false)
    public static class UnreadableImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static android.graphics.ImageDecoder nCreate(java.io.FileDescriptor fd, long length, boolean preferAnimation,
                android.graphics.ImageDecoder.Source source) throws java.io.IOException {
            throw new java.io.IOException("no ImageDecoder natives");
        }
    }

    private static String text(KYCActivity activity, int id) {
        return ((TextView) shown(activity).requireView().findViewById(id)).getText().toString();
    }

    /** KYCActivity with the prefetch's token, flow and inputs, as DataPrefetchActivity starts it. */
    private KYCActivity kyc() throws Exception {
        DataPrefetchViewModel prefetch = new DataPrefetchViewModel(RuntimeEnvironment.getApplication(),
                "YOUR_MATI_CLIENT_ID", "YOUR_MATI_FLOW_ID", new PrefetchData("{\"fixedLanguage\":\"es\"}"), new SavedStateHandle());
        waitFor(() -> prefetch.getFlowState().getValue() instanceof DataPrefetchViewModel.ViewState.Success);
        DataPrefetchViewModel.ViewState.Success loaded = (DataPrefetchViewModel.ViewState.Success) prefetch.getFlowState().getValue();
        verificationId = loaded.getData().verificationId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYCActivity.class)
                .putExtra("ARG_DATA_PREFETCH", loaded.getData())
                .putExtra("ARG_FLOW_VERIFICATION", loaded.getVerificationFlow())
                .putExtra("ARG_INPUTS", loaded.getInputs().toArray(new Input[0]));
        KYCActivity activity = Robolectric.buildActivity(KYCActivity.class, intent).setup().get();
        waitFor(() -> shown(activity) != null);
        return activity;
    }

    private static Fragment shown(KYCActivity activity) {
        return VerificationScreensJobTest.shown(activity);
    }

    @Test
    public void anUnreadableFileIsAnUploadErrorThatTheErrorScreenShows() throws Exception {
        KYCActivity activity = kyc();
        File empty = IdentityVerificationJobTest.photo(0);
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_DOC_PAGE_STEP", new DocPageStep<>(new DocPage<>(new NationalId(), 1), 0, empty.getPath(), empty.getPath()));
        activity.modelLazy.getValue().navigate(new NavAction(R.id.to_documentUpload, arguments));
        waitFor(() -> shown(activity) instanceof MediaProcessingErrorFragment);
        assertTrue(shown(activity) instanceof MediaProcessingErrorFragment);
        assertTrue(server.identity.inputStates(verificationId).contains("document-photo:400"));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
