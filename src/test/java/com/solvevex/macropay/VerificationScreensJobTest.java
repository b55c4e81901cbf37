package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.obtafen.mati_sdk.ui.common.ExitFragment;
import com.obtafen.mati_sdk.ui.kyc.KYCActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.kyc.nav.KycNavigator;
import app.mati.prefetch.DataPrefetchViewModel;
import app.mati.prefetch2.PrefetchData;
import app.network.Input;
import backend.BackendServer;

/**
 * The verification screens' host: KYCActivity started as the prefetch starts it, with the
 * stand-in's verification; its navigator shows the flow's screens through the navigation graph and
 * hands the verification's id back when the client finishes or leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationScreensJobTest {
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
    public void theFlowRunsFromTheStartScreenAndItsEndGivesTheVerificationId() throws Exception {
        ActivityController<KYCActivity> controller = kyc();
        KYCActivity activity = controller.get();
        NavController nav = Navigation.findViewNavController(activity.findViewById(R.id.nav_host_fragment));
        assertEquals(R.id.kyc_startVerificationFragment, nav.getCurrentDestination().getId());
        assertEquals("StartVerificationFragment", shown(activity).getClass().getSimpleName());

        KycNavigator navigator = activity.modelLazy.getValue();

        // The flow's first step asks for the camera first; once granted, the selfie step shows its hint.
        navigator.showStep(0);
        idle();
        assertEquals("AskPermissionFragment", shown(activity).getClass().getSimpleName());
        assertEquals(Manifest.permission.CAMERA, shown(activity).requireArguments().getString("ARG_PERMISSION"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        navigator.showStep(1);
        idle();
        assertEquals(R.id.kyc_selfieHintFragment, nav.getCurrentDestination().getId());
        assertEquals("SelfieHintFragment", shown(activity).getClass().getSimpleName());
        assertTrue(shown(activity).requireArguments().getBoolean("ARG_NEW_STEP_STARTED", true));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("AskPermissionFragment", shown(activity).getClass().getSimpleName());

        // The exit prompt; continuing goes back to the screen that opened it.
        navigator.navigate(ExitFragment.ExitActions.navigateToExit());
        idle();
        assertEquals("ExitFragment", shown(activity).getClass().getSimpleName());
        shown(activity).requireView().findViewById(R.id.label_continue_verification).performClick();
        idle();
        assertEquals(R.id.kyc_askPermissionFragment, nav.getCurrentDestination().getId());

        // After the last step, the success screen; its Done ends the verification.
        navigator.stepIndex = activity.x().getVerificationFlow().getVerificationSteps().size() - 1;
        navigator.advance();
        idle();
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(verificationId, shadow.getResultIntent().getStringExtra("ARG_VERIFICATION_ID"));
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingFromTheExitPromptCancelsTheVerification() throws Exception {
        // A recreated host (a language change recreates it) keeps its screens and navigates on.
        ActivityController<KYCActivity> controller = kyc().recreate();
        idle();
        KYCActivity activity = controller.get();
        assertEquals("StartVerificationFragment", shown(activity).getClass().getSimpleName());
        activity.modelLazy.getValue().navigate(ExitFragment.ExitActions.navigateToExit());
        idle();
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertEquals(verificationId, shadow.getResultIntent().getStringExtra("ARG_VERIFICATION_ID"));
        controller.pause().stop().destroy();
    }

    /** KYCActivity with the prefetch's token, flow and inputs, as DataPrefetchActivity starts it. */
    private ActivityController<KYCActivity> kyc() throws Exception {
        DataPrefetchViewModel prefetch = new DataPrefetchViewModel(RuntimeEnvironment.getApplication(),
                "YOUR_MATI_CLIENT_ID", "YOUR_MATI_FLOW_ID",
                new PrefetchData("{\"user_id\":\"maria\",\"fixedLanguage\":\"es\"}"), new SavedStateHandle());
        waitFor(() -> prefetch.getFlowState().getValue() instanceof DataPrefetchViewModel.ViewState.Success);
        DataPrefetchViewModel.ViewState.Success loaded = (DataPrefetchViewModel.ViewState.Success) prefetch.getFlowState().getValue();
        verificationId = loaded.getData().verificationId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYCActivity.class)
                .putExtra("ARG_DATA_PREFETCH", loaded.getData())
                .putExtra("ARG_FLOW_VERIFICATION", loaded.getVerificationFlow())
                .putExtra("ARG_INPUTS", loaded.getInputs().toArray(new Input[0]));
        ActivityController<KYCActivity> controller = Robolectric.buildActivity(KYCActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The screen the navigation host shows (the verification's job tests share it). */
    static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }
}
