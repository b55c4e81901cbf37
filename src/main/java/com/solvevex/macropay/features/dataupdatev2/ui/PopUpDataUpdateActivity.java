package com.solvevex.macropay.features.dataupdatev2.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.q0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import app.popup.model.Body;
import app.popup.model.ButtonSend;
import app.popup.model.DescriptionText;
import app.popup.model.Footer;
import app.popup.model.FormsContent;
import app.popup.model.Header;
import app.popup.model.ResultContent;
import app.popup.model.Screen;
import app.ui.ResultCallbackAdapter;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;
import com.solvevex.macropay.features.login.controller.LoginMainViewModel;

import dalnovex.ActivityResultHandler;
import dalnovex.ErrorMessageHandler;
import dalnovex.HiltBaseActivity;
import dalnovex.LoginResponseHandler;

import session.AppSessionRepository;

import java.util.regex.Pattern;

import ll.i_2;
import ll.y_2;
import ll.z_2;

import loyalty.ForwardingObserver;

import q1.s_2;

import r2.p_2;

import ticketlist.ObserverCallback;

import uc.x0_2;

import ul.h_2;

/**
 * Hosts the data-update popup. The static flags below choose the starting screen and parts of the
 * screen content.
 */
public final class PopUpDataUpdateActivity extends HiltBaseActivity {
    public AppSessionRepository appSessionRepository;
    /**
     * Read only when onCreate builds the screens, so both flags must be set before start()
     * launches the activity.
     */
    public static boolean isDataComplete;
    public static boolean isUpdate;
    public final o0_2 popUpViewModel = new o0_2(z_2.a(PopUpDataUpdateViewModel.class), new ViewModelStoreLambda(this), new DefaultFactoryLambda(this), new CreationExtrasLambda(this));
    public final o0_2 loginViewModel = new o0_2(z_2.a(LoginMainViewModel.class), new LoginViewModelStoreLambda(this), new LoginDefaultFactoryLambda(this), new LoginCreationExtrasLambda(this));

    public final androidx.activity.result.d_2 smsConsentLauncher = (androidx.activity.result.d_2) r(new ResultCallbackAdapter(0, new ActivityResultHandler()), new d.d_2());

    public final PopUpDataUpdateViewModel getPopUpViewModel() {
        return (PopUpDataUpdateViewModel) this.popUpViewModel.getValue();
    }

    /**
     * True only when the whole string is exactly six digits. For example "123456" passes, while
     * "12345", "1234567" and "12a456" fail. Null or empty gives false. The pattern is compiled
     * again on every call.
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
        final ua.b_2 smsRetrieverClient = new ua.b_2(this);
        ((LoginMainViewModel) this.loginViewModel.getValue()).loginResult.e(this, new ForwardingObserver(1, new LoginResponseHandler(this)));
        ((LoginMainViewModel) this.loginViewModel.getValue()).errorMessage.e(this, new ObserverCallback(1, new ErrorMessageHandler(this)));
        // setShowWhenLocked exists only from API 27, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        final Screen screen = new Screen(new Header(Integer.valueOf(R.string.txt_register_data_user_tittle), null, null), new Body(new DescriptionText(R.string.txt_forms_body_unify, ag.d_2.q0(16), s_2.b, 8, 4, p_2.z), new FormsContent(false, true, true), false, null, new ButtonSend(R.string.txt_btn_validate_data, 0)), new Footer(Integer.valueOf(R.string.txt_register_data_user_footer), null, 30, false, false, false), false);
        // The last flag is true unless both isUpdate and isDataComplete are set.
        final Screen screen2 = new Screen(new Header(Integer.valueOf(R.string.txt_update_data_user_tittle), null, null), new Body(new DescriptionText(R.string.txt_forms_body_unify, ag.d_2.q0(16), s_2.b, 8, 4, p_2.z), new FormsContent(true, false, false), false, null, new ButtonSend(R.string.txt_btn_validate_data, 0)), new Footer(Integer.valueOf(R.string.txt_data_update_user_footer), null, 10, false, false, true), !isUpdate || !isDataComplete);
        final Screen screen3 = new Screen(new Header(Integer.valueOf(R.string.txt_sms_screen_tittle), null, null), new Body(new DescriptionText(R.string.txt_sms_screen_body, ag.d_2.q0(16), s_2.b, 8, 4, p_2.z), null, true, null, new ButtonSend(R.string.txt_sms_screen_button_send_code_again, 50)), new Footer(Integer.valueOf(R.string.txt_sms_screen_footer), null, 20, false, false, false), false);
        // The success description is fixed here from isUpdate. Changing isUpdate later does not
        // change this screen.
        final Screen screen4 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_success), new s_2(s_2.e)), new Body(new DescriptionText(R.string.txt_result_screen_body_success, ag.d_2.q0(24), s_2.b, 40, 3, p_2.B), null, false, new ResultContent(ag.d_2.q0(16), isUpdate ? Integer.valueOf(R.string.txt_result_screen_body_success_description_update) : Integer.valueOf(R.string.txt_result_screen_body_success_description_register)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_success), 0, true, true, false), false);
        final Screen screen5 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_error_outline), new s_2(s_2.d)), new Body(new DescriptionText(R.string.txt_result_screen_body_failure, ag.d_2.q0(24), s_2.b, 40, 3, p_2.B), null, false, new ResultContent(ag.d_2.q0(16), Integer.valueOf(R.string.txt_result_screen_body_failure_description)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_failure), 0, true, false, false), false);
        final Screen screen6 = new Screen(new Header(null, Integer.valueOf(R.drawable.ic_error_outline), new s_2(s_2.d)), new Body(new DescriptionText(R.string.txt_result_screen_body_failure_maxAttemps, ag.d_2.q0(24), s_2.b, 40, 3, p_2.B), null, false, new ResultContent(ag.d_2.q0(16), Integer.valueOf(R.string.txt_result_screen_body_failure_maxAttemps_description)), null), new Footer(null, Integer.valueOf(R.string.txt_result_screen_button_success_dataUpdate), 0, true, false, false), false);
        // Shared with the content lambda, which swaps screens through it. It starts on the
        // register screen.
        final y_2<Screen> currentScreen = new y_2<>();
        currentScreen.v = screen;
        // In update mode the CURP label is cleared and the email label is seeded before the update
        // screen is shown.
        if (isUpdate) {
            PopUpDataUpdateViewModel popUpViewModel = getPopUpViewModel();
            popUpViewModel.curpLabel.k("");
            popUpViewModel.emailLabel.k("example@correo.com");
            currentScreen.v = screen2;
        } else {
            currentScreen.v = screen;
        }
        g1.a_2 content = x0_2.c0(-596144736, new ContentLambda(currentScreen, screen, screen2, screen3, screen4, screen5, screen6, this, smsRetrieverClient), true);
        ViewGroup.LayoutParams layoutParams = b.c_2.a;
        // Reuse an existing compose view if the content already holds one, otherwise attach a new one
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        q0_2 existingComposeView = childAt instanceof q0_2 ? (q0_2) childAt : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            q0_2 composeView = new q0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when none is present, so owners set by a parent are kept.
            if (x0_2.l0(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ag.d_2.h0(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (a5.e.a(decorView) == null) {
                a5.e.b(decorView, this);
            }
            setContentView(composeView, b.c_2.a);
        }
        // The update starts only after the content is in place, and only in update mode.
        if (isUpdate) {
            getPopUpViewModel().startUpdate();
        }
    }

    /**
     * Does nothing when the application is not a MainApplication or has no pendingMessages.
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
                data.j(this);
            }
        }
    }

    public static final void start(Context context) {
        i_2.f(context, "context");
        Intent intent = new Intent(context, PopUpDataUpdateActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public static final class EmailValidator {
        /**
         * Null fails first. Otherwise the string must pass h_2.q0 and also match
         * Patterns.EMAIL_ADDRESS in full.
         */
        public static boolean isValidEmail(String s) {
            return (s != null && !h_2.q0(s))
                    && (s != null ? Patterns.EMAIL_ADDRESS.matcher(s).matches() : false);
        }
    }
}
