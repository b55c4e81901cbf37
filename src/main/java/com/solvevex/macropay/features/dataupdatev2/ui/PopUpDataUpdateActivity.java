/*
 * Hosts the data update popup. onCreate builds six fixed Screen configurations for registration,
 * update, SMS code, success, failure and too many attempts, picks the first one from the static
 * isUpdate flag, and installs a Compose tree. That tree's ContentLambda receives all six screens,
 * a shared current-screen holder and an SmsRetrieverClient. Two view models are created lazily
 * from this activity's own store and factory, and the login one is observed for results and
 * errors. isUpdate and isDataComplete are static and read only in onCreate, so they must be set
 * before the activity is created.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.popup.model.Body;
import app.popup.model.ButtonSend;
import app.popup.model.DescriptionText;
import app.popup.model.Footer;
import app.popup.model.FormsContent;
import app.popup.model.Header;
import app.popup.model.ResultContent;
import app.popup.model.Screen;
import app.ui.ResultCallbackAdapter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;
import com.solvevex.macropay.features.login.controller.LoginMainViewModel;

import dalnovex.ErrorMessageHandler;
import dalnovex.HiltBaseActivity;
import dalnovex.LoginResponseHandler;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import ll.i_2;

import login2.ActivityResultHandler;

import session.AppSessionRepository;

import ticketlist.ObserverCallback;

public final class PopUpDataUpdateActivity extends HiltBaseActivity {
    public AppSessionRepository appSessionRepository;
    /**
     * Static, so it is shared by every instance. It is read only in onCreate, where it decides the
     * last argument of the update screen together with isUpdate.
     */
    public static boolean isDataComplete;
    /**
     * Static mode switch read in onCreate. When true, it selects the update screen first, pre-sets
     * the view model labels, chooses the update wording for success, and calls startUpdate.
     */
    public static boolean isUpdate;
    /**
     * Nothing is created here. The first getValue asks the three lambdas for this activity's
     * store, default factory and extras, and later calls return the instance kept in that store.
     */
    public final ViewModelLazy popUpViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PopUpDataUpdateViewModel.class), new ViewModelStoreLambda(this), new DefaultFactoryLambda(this), new CreationExtrasLambda(this));
    public final ViewModelLazy loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginMainViewModel.class), new LoginViewModelStoreLambda(this), new LoginDefaultFactoryLambda(this), new LoginCreationExtrasLambda(this));

    /**
     * Registered in a field initializer because activity result registration must happen before
     * the activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher smsConsentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackAdapter(0, new ActivityResultHandler()));

    public final PopUpDataUpdateViewModel getPopUpViewModel() {
        return (PopUpDataUpdateViewModel) this.popUpViewModel.getValue();
    }

    /**
     * Returns true only for a string of exactly six ASCII digits, because matches() requires the
     * whole input to fit. For example, 123456 passes, while 12345, 1234567 and 12a456 fail. Null
     * or empty input returns false without compiling the pattern.
     */
    public static final boolean isSixDigitCode(PopUpDataUpdateActivity popUpDataUpdateActivity, String str) {
        boolean z = false;
        if (!(str == null || str.length() == 0)) {
            Pattern compile = Pattern.compile("[0-9]{6}");
            i_2.e(compile, "compile(pattern)");
            i_2.f(str, "input");
            if (compile.matcher(str).matches()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is bound to this activity. It is not started here but is passed into the
        // Compose content.
        final SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(this);
        ((LoginMainViewModel) this.loginViewModel.getValue()).loginResult.observe(this, new ObserverCallback(1, new LoginResponseHandler(this)));
        ((LoginMainViewModel) this.loginViewModel.getValue()).errorMessage.observe(this, new ObserverCallback(1, new ErrorMessageHandler(this)));
        // setShowWhenLocked exists only from API 27, so older releases skip this call and the
        // popup is not shown over the lock screen.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        final Screen screen = new Screen(new Header(Integer.valueOf(R.string.txt_register_data_user_tittle), null, null), new Body(new DescriptionText(R.string.txt_forms_body_unify, ag.d_2.q0(16), ColorKt.Color(0xFF000000L), 8, 4, FontWeight.Companion.getNormal()), new FormsContent(false, true, true), false, null, new ButtonSend(R.string.txt_btn_validate_data, 0)), new Footer(Integer.valueOf(R.string.txt_register_data_user_footer), null, 30, false, false, false), false);
        // The last argument is true unless both isUpdate and isDataComplete are true. For example,
        // isUpdate true with isDataComplete false gives true, and both true gives false.
        final Screen screen2 = new Screen(new Header(Integer.valueOf(R.string.txt_update_data_user_tittle), null, null), new Body(new DescriptionText(R.string.txt_forms_body_unify, ag.d_2.q0(16), ColorKt.Color(0xFF000000L), 8, 4, FontWeight.Companion.getNormal()), new FormsContent(true, false, false), false, null, new ButtonSend(R.string.txt_btn_validate_data, 0)), new Footer(Integer.valueOf(R.string.txt_data_update_user_footer), null, 10, false, false, true), !isUpdate || !isDataComplete);
        final Screen screen3 = new Screen(new Header(Integer.valueOf(R.string.txt_sms_screen_tittle), null, null), new Body(new DescriptionText(R.string.txt_sms_screen_body, ag.d_2.q0(16), ColorKt.Color(0xFF000000L), 8, 4, FontWeight.Companion.getNormal()), null, true, null, new ButtonSend(R.string.txt_sms_screen_button_send_code_again, 50)), new Footer(Integer.valueOf(R.string.txt_sms_screen_footer), null, 20, false, false, false), false);
        // The success description is chosen from isUpdate at this moment, so later changes to the
        // flag do not alter this screen.
        final Screen screen4 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_success), ColorKt.Color(0xFF00FF00L)), new Body(new DescriptionText(R.string.txt_result_screen_body_success, ag.d_2.q0(24), ColorKt.Color(0xFF000000L), 40, 3, FontWeight.Companion.getBold()), null, false, new ResultContent(ag.d_2.q0(16), isUpdate ? Integer.valueOf(R.string.txt_result_screen_body_success_description_update) : Integer.valueOf(R.string.txt_result_screen_body_success_description_register)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_success), 0, true, true, false), false);
        final Screen screen5 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_error_outline), ColorKt.Color(0xFFFF0000L)), new Body(new DescriptionText(R.string.txt_result_screen_body_failure, ag.d_2.q0(24), ColorKt.Color(0xFF000000L), 40, 3, FontWeight.Companion.getBold()), null, false, new ResultContent(ag.d_2.q0(16), Integer.valueOf(R.string.txt_result_screen_body_failure_description)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_failure), 0, true, false, false), false);
        final Screen screen6 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_error_outline), ColorKt.Color(0xFFFF0000L)), new Body(new DescriptionText(R.string.txt_result_screen_body_failure_maxAttemps, ag.d_2.q0(24), ColorKt.Color(0xFF000000L), 40, 3, FontWeight.Companion.getBold()), null, false, new ResultContent(ag.d_2.q0(16), Integer.valueOf(R.string.txt_result_screen_body_failure_maxAttemps_description)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_success_dataUpdate), 0, true, false, false), false);
        // Mutable holder for the screen on display. The same object goes into ContentLambda, so
        // assigning element is visible wherever the holder is shared.
        final Ref.ObjectRef<Screen> currentScreen = new Ref.ObjectRef<>();
        currentScreen.element = screen;
        // Update mode sets curpLabel to empty and emailLabel to a sample value before the first
        // composition, then starts on the update screen.
        if (isUpdate) {
            PopUpDataUpdateViewModel popUpViewModel = getPopUpViewModel();
            popUpViewModel.curpLabel.setValue("");
            popUpViewModel.emailLabel.setValue("example@correo.com");
            currentScreen.element = screen2;
        } else {
            currentScreen.element = screen;
        }
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-596144736, true, new ContentLambda(currentScreen, screen, screen2, screen3, screen4, screen5, screen6, this, smsRetrieverClient));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reuse an existing compose view if the content already holds one, otherwise attach a new one
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // A newly created ComposeView needs a lifecycle owner, a view model store owner and a
            // saved state registry owner on the view tree in order to compose. Each owner is set
            // to this activity only when the decor view lacks one, so owners already present are
            // kept.
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView, layoutParams);
        }
        // Runs after the content is installed, and only in update mode.
        if (isUpdate) {
            getPopUpViewModel().startUpdate();
        }
    }

    /**
     * Removes every observer this activity holds on the application's pendingMessages, undoing the
     * observe call made on form submit. Does nothing when the application is not a MainApplication
     * or when the field is null.
     */
    public final void stopObservingSharedData() {
        MainApplication mainApplication;
        Application application = getApplication();
        if (application instanceof MainApplication) {
            mainApplication = (MainApplication) application;
        } else {
            mainApplication = null;
        }
        if (mainApplication != null) {
            LiveData data = mainApplication.pendingMessages;
            if (data != null) {
                data.removeObservers(this);
            }
        }
    }

    /**
     * Can be called with any context. setFlags replaces every flag on the new intent with the
     * single value given.
     */
    public static final void start(Context context) {
        i_2.f(context, "context");
        Intent intent = new Intent(context, PopUpDataUpdateActivity.class);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Returns false for null, empty or whitespace-only input. Otherwise the whole string must
     * match Android's EMAIL_ADDRESS pattern, so a valid address followed by a space and more text
     * fails.
     */
    public static final class EmailValidator {
        public static boolean isValidEmail(String s) {
            return (s != null && !StringsKt.isBlank(s))
                    && (s != null ? Patterns.EMAIL_ADDRESS.matcher(s).matches() : false);
        }
    }
}
