package com.solvevex.macropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.obtafen.mati_sdk.ui.kyc.KYCActivity;
import com.obtafen.mati_sdk.ui.phonevalidation.AttemptsExhaustedFragment;
import com.obtafen.mati_sdk.ui.phonevalidation.PhoneInputFragment;
import com.obtafen.mati_sdk.ui.phonevalidation.SmsInputFragment;

import app.flow.FlowController;
import app.kyc.nav.KycNavigator;
import app.network.Input;
import app.mati.prefetch.DataPrefetchViewModel;
import app.mati.prefetch2.PrefetchData;
import app.net.verify.VerificationRequests;
import app.network.AccessData;
import app.network.Environment2;
import app.network.VerificationEvent;
import app.network.VerificationFlow;
import app.phone.PhoneViewModel;
import app.phone.PhoneViewModel.PhoneState;
import app.phone.SmsViewModel;
import app.phone.SmsViewModel.SmsState;
import app.phone.VerifyCoroutine;
import app.verification.Country;
import app.verification.ErrorCode;
import backend.BackendServer;
import kotlinx.coroutines.Dispatchers;
import kyc.KycViewModel;
import util.ViewBindings;

/**
 * The SMS step of the identity verification, through the module's phone and SMS view
 * models against the verification service's stand-in: the number is sent and the stand-in sends a
 * code, a wrong code is refused with the module's error and the one sent confirms the phone; the
 * fourth send blocks the step (its attempts-exhausted screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneEmailLivenessJobTest {
    static { System.setProperty("java.vm.name", "Dalvik"); }

    private static final String PHONE = "phone-ownership-validation";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void smsStepSendsTheNumberAndTakesTheCodeSent() throws Exception {
        DataPrefetchViewModel.ViewState.Success loaded = prefetch();
        KycViewModel kyc = new KycViewModel(RuntimeEnvironment.getApplication(), loaded.getVerificationFlow(), loaded.getInputs(), loaded.getData());
        FlowController kit = kit(loaded);
        String verificationId = loaded.getData().verificationId;

        // The phone screen: Mexico picked, a number typed and sent; the stand-in sends a code to it.
        PhoneViewModel phone = new PhoneViewModel(kit);
        phone.stateMediator.observeForever(state -> { });
        Country mexico = new Country("MX", "México", 52, true);
        phone.onCountrySelected(mexico);
        idle();
        phone.onPhoneDigitsChanged("5544332211");
        idle();
        PhoneState.PhoneInput typed = (PhoneState.PhoneInput) phone.stateMediator.getValue();
        assertTrue(typed.valid);
        phone.onResendRequested(scope(), kyc);
        waitFor(() -> phone.stateMediator.getValue() instanceof PhoneState.PhoneVerified);
        PhoneState.PhoneVerified sent = (PhoneState.PhoneVerified) phone.stateMediator.getValue();
        assertEquals("5544332211", sent.phone);
        String code = server.identity.sentCode(verificationId, PHONE);
        assertNotNull(code);

        // The code screen: a wrong code is refused with the module's text, the one sent is taken.
        SmsViewModel sms = new SmsViewModel(kit, sent.phone, sent.selectedCountry);
        sms.stateMediator.observeForever(state -> { });
        verify(sms, String.valueOf((Integer.parseInt(code) + 1) % 10000));
        waitFor(() -> sms.stateMediator.getValue() instanceof SmsState.Error);
        assertEquals(ErrorCode.PHONE_WRONG_CONFIRMATION_CODE.titleRes, ((SmsState.Error) sms.stateMediator.getValue()).errorId);
        verify(sms, code);
        waitFor(() -> sms.stateMediator.getValue() == SmsState.Verified.instance);
        assertSame(SmsState.Verified.instance, sms.stateMediator.getValue());
        assertTrue(server.identity.inputStates(verificationId).contains(PHONE + ":200"));

        // Back on the phone screen, the number sent again and again: the fourth send blocks the step.
        for (int send = 2; send <= 4; send++) {
            phone.onCountrySelected(mexico);
            idle();
            phone.onPhoneDigitsChanged("5544332211");
            idle();
            assertTrue(phone.stateMediator.getValue() instanceof PhoneState.Resend);
            phone.onResendRequested(scope(), kyc);
            int attempts = send;
            waitFor(() -> phone.attemptCount == attempts);
        }
        waitFor(() -> phone.stateMediator.getValue() == PhoneState.Blocked.instance);
        assertSame(PhoneState.Blocked.instance, phone.stateMediator.getValue());
        kit.repository.flowSocket.disconnect();
        kit.repository.statsSocket.disconnect();
    }

    @Test
    public void smsStepOpensThePhoneScreenAndTheAttemptsExhaustedScreenCloses() throws Exception {
        DataPrefetchViewModel.ViewState.Success loaded = prefetch();
        KYCActivity activity = kyc(loaded);
        // The flow's SMS step (its last) opens the phone screen.
        KycNavigator navigator = activity.modelLazy.getValue();
        navigator.stepIndex = activity.x().getVerificationFlow().getVerificationSteps().size() - 2;
        navigator.advance();
        idle();
        PhoneInputFragment input = (PhoneInputFragment) shown(activity);
        // Mexico, picked in the dialing-code picker that the country code opens; a short number is refused.
        input.requireView().findViewById(R.id.countryCodeTxt).performClick();
        idle();
        View picker = shown(activity).requireView();
        ((android.widget.SearchView) picker.findViewById(R.id.search)).setQuery("Mexico", false);
        idle();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertEquals("Mexico (+52)", ((TextView) list.getChildAt(0).findViewById(R.id.phoneCodeTxt)).getText().toString());
        list.getChildAt(0).performClick();
        idle();
        assertSame(input, shown(activity));
        assertEquals("+52 ", ((TextView) input.requireView().findViewById(R.id.phoneCodeTxt)).getText().toString());
        ((EditText) input.requireView().findViewById(R.id.phoneEdit)).setText("55");
        idle();
        input.requireView().findViewById(R.id.action_primary).performClick();
        idle();
        assertEquals(View.VISIBLE, input.requireView().findViewById(R.id.errorTxt).getVisibility());
        assertTrue(input.phoneViewModel().stateMediator.getValue() instanceof PhoneState.Error);
        // The sends spent: the attempts-exhausted screen; its button leaves the verification.
        navigator.navigate(AttemptsExhaustedFragment.Directions.toAttemptExhausted());
        idle();
        shown(activity).requireView().findViewById(R.id.action_primary).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void smsScreensSendTheNumberAndTheCodeSentEndsTheFlow() throws Exception {
        DataPrefetchViewModel.ViewState.Success loaded = prefetch();
        KYCActivity activity = kyc(loaded);
        KycNavigator navigator = activity.modelLazy.getValue();
        navigator.stepIndex = activity.x().getVerificationFlow().getVerificationSteps().size() - 2;
        navigator.advance();
        idle();
        PhoneInputFragment input = (PhoneInputFragment) shown(activity);
        input.phoneViewModel().onCountrySelected(new Country("MX", "México", 52, true));
        idle();
        ((EditText) input.requireView().findViewById(R.id.phoneEdit)).setText("5544332211");
        idle();
        input.requireView().findViewById(R.id.action_primary).performClick();
        waitFor(() -> shown(activity) instanceof SmsInputFragment);
        String code = server.identity.sentCode(loaded.getData().verificationId, PHONE);
        assertNotNull(code);
        // The code sent, typed in the code field: the step is done and the success screen follows.
        ((SmsInputFragment) shown(activity)).getPassCodeView().setEnteredCode(code);
        waitFor(() -> shown(activity).getClass().getSimpleName().equals("VerificationSuccessFragment"));
        assertEquals("VerificationSuccessFragment", shown(activity).getClass().getSimpleName());
        assertTrue(server.identity.inputStates(loaded.getData().verificationId).contains(PHONE + ":200"));
    }

    /** KYCActivity with the prefetch's token, flow and inputs, as DataPrefetchActivity starts it. */
    private static KYCActivity kyc(DataPrefetchViewModel.ViewState.Success loaded) {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYCActivity.class)
                .putExtra("ARG_DATA_PREFETCH", loaded.getData())
                .putExtra("ARG_FLOW_VERIFICATION", loaded.getVerificationFlow())
                .putExtra("ARG_INPUTS", loaded.getInputs().toArray(new Input[0]));
        KYCActivity activity = Robolectric.buildActivity(KYCActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the KYC host's navigation shows. */
    private static Fragment shown(KYCActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The module's prefetch for the loan offer's client: token, verification, flow read from the room. */
    private static DataPrefetchViewModel.ViewState.Success prefetch() throws Exception {
        PrefetchData metadata = new PrefetchData("{\"user_id\":\"maria.torres@example.com\",\"fixedLanguage\":\"es\"}");
        DataPrefetchViewModel prefetch = new DataPrefetchViewModel(RuntimeEnvironment.getApplication(), "YOUR_MATI_CLIENT_ID",
                "YOUR_MATI_FLOW_ID", metadata, new SavedStateHandle());
        waitFor(() -> prefetch.getFlowState().getValue() instanceof DataPrefetchViewModel.ViewState.Success);
        return (DataPrefetchViewModel.ViewState.Success) prefetch.getFlowState().getValue();
    }

    /** The module's request kit for the verification: its hosts, its room and its access data. */
    private static FlowController kit(DataPrefetchViewModel.ViewState.Success loaded) throws Exception {
        VerificationFlow socket = new VerificationFlow(null, loaded.getData().accessToken, loaded.getData().verificationId);
        socket.subscribeEvents();
        waitFor(() -> socket.state.getValue() instanceof VerificationEvent.RoomJoined);
        AccessData access = new AccessData(loaded.getData().accessToken, loaded.getData().verificationId, loaded.getData().identityId);
        return new FlowController(new Environment2(null), socket, new VerificationRequests(socket), access);
    }

    /** The code screen's launch once the four digits are in. */
    private static void verify(SmsViewModel sms, String code) {
        sms.stateLiveData.setValue(SmsState.Verifying.instance);
        ViewBindings.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sms), Dispatchers.getMain(), 0,
                new VerifyCoroutine(sms, String.format("%4s", code).replace(' ', '0'), null), 2);
    }

    /** The screen's lifecycle scope, as the phone screen hands it to its view model. */
    private static LifecycleCoroutineScopeImpl scope() {
        LifecycleOwner screen = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        ((LifecycleRegistry) screen.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(screen);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
