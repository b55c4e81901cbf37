/*
 * Screen where the user confirms a new phone number through an SMS code. onCreate binds the views,
 * fills in the number, order key and client name, wires the buttons and starts a countdown during
 * which resend is disabled. The code field cannot be typed into; when it reports a complete code,
 * a confirmation request is built and run in the shared MainViewModel's coroutine scope. sendSms
 * restarts the countdown and asks again for a code. updateResendState toggles the resend controls
 * from canResend. The payment methods fragment is created once and then only shown or hidden.
 */
package com.solvevex.macropay.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;
import com.solvevex.macropay.libs.sms.SmsConfirmationView;
import com.solvevex.macropay.viewmodels.MainViewModel;

import app.ui.ActivityClickRouter;
import app.ui.ClickHandler;
import app.ui.ClickHandler2;
import app.ui.ClickHandler3;
import app.ui.ClickRouter;
import app.ui.SendSmsBaseActivity;
import app.ui.SmsCountdownTimer;
import app.ui.observers.ResultObserver;
import app.camera.capture.PendingObserver;

import utils.PreferencesHelper;

import java.util.ArrayList;

import app.callbacks.EnviarCodigoCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import device.DeviceInfo;

import sim.request.ConfirmarSmsRequest;
import sim.request.NumeroNuevoRequest;

public final class SendSmsActivity extends SendSmsBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * View references below are set in onCreate; the null checks that throw
     * UninitializedPropertyAccessException guard any use of them before that.
     */
    public Button callButton;

    /**
     * Last value reported by the code view, complete or not; the confirmation request reads it.
     */
    public String smsCode = "";
    /**
     * Read by updateResendState; false while a countdown runs.
     */
    public boolean canResend = true;

    public Button payButton;
    public LinearLayout codeLayout;
    public LinearLayout attemptsLayout;
    public TextView waitingMessageView;
    /**
     * Null until showPaymentMethods first runs; its presence decides how onBackPressed and
     * showPaymentMethods behave.
     */
    public PaymentMethodsFragment paymentMethodsFragment;

    /**
     * Replaced, not reused, on every resend; onDestroy cancels whichever one is current.
     */
    public SmsCountdownTimer countDownTimer;
    public LinearLayout payMethodsLayout;

    public LinearLayout resendLayout;
    public ScrollView scrollView;
    public View progressView;
    public ImageView iconView;
    public TextView resendButton;
    public TextView timerText;
    public TextView numberView;
    public TextView wrongNumberView;
    public TextView orderLabel;
    public TextView clientNameView;

    /**
     * Resolves MainViewModel from this activity's ViewModelStore on first getValue; both observers
     * and both send paths share that one instance.
     */
    public final ViewModelLazy viewModelLazy;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms);

        // setShowWhenLocked exists only from API 27, hence the version check.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
        }

        View viewById = this.findViewById(R.id.lIntentos);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.lIntentos)");
        this.attemptsLayout = (LinearLayout)viewById;
        viewById = this.findViewById(R.id.verifiqueCode);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.verifiqueCode)");
        this.codeLayout = (LinearLayout)viewById;
        viewById = this.findViewById(R.id.timerC);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.timerC)");
        this.timerText = (TextView)viewById;
        viewById = this.findViewById(R.id.btnR);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.btnR)");
        this.resendButton = (TextView)viewById;
        viewById = this.findViewById(R.id.iconoS);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.iconoS)");
        this.iconView = (ImageView)viewById;
        viewById = this.findViewById(R.id.nEquivocado);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.nEquivocado)");
        this.wrongNumberView = (TextView)viewById;
        viewById = this.findViewById(R.id.verificaNum);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.verificaNum)");
        this.numberView = (TextView)viewById;
        viewById = this.findViewById(R.id.msgWaitCode);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.msgWaitCode)");
        this.waitingMessageView = (TextView)viewById;
        // The number shown here and in the waiting message is the same Constants.NEW_NUMBER that
        // both requests send.
        final TextView numeroV = this.numberView;
        if (numeroV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numeroV");
            throw null;
        }
        numeroV.setText(Constants.NEW_NUMBER);
        final TextView msgWatingCode = this.waitingMessageView;
        if (msgWatingCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("msgWatingCode");
            throw null;
        }
        msgWatingCode.setText(new StringBuilder("Esperando para detectar automáticamente el SMS enviado al ").append(Constants.NEW_NUMBER).toString());
        viewById = this.findViewById(R.id.btnL);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.btnL)");
        this.callButton = (Button)viewById;
        viewById = this.findViewById(R.id.btnPayMethods);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.btnPayMethods)");
        this.payMethodsLayout = (LinearLayout)viewById;
        viewById = this.findViewById(R.id.scrollView);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.scrollView)");
        this.scrollView = (ScrollView)viewById;

        viewById = this.findViewById(R.id.btnPagarInt);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.btnPagarInt)");
        this.payButton = (Button)viewById;
        viewById = this.findViewById(R.id.sl_cliente);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.sl_cliente)");
        this.orderLabel = (TextView)viewById;
        viewById = this.findViewById(R.id.nombre_cliente);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.nombre_cliente)");
        this.clientNameView = (TextView)viewById;
        final TextView sl_c = this.orderLabel;
        if (sl_c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sl_c");
            throw null;
        }
        // If the stored value is missing, the label shows whatever PreferencesHelper returns for
        // it, appended after the prefix.
        sl_c.setText(new StringBuilder("SL:").append(PreferencesHelper.getString(this, "cve_solicitud")).toString());
        final TextView nombre_c = this.clientNameView;
        if (nombre_c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nombre_c");
            throw null;
        }
        nombre_c.setText(new StringBuilder("CLIENTE:").append(PreferencesHelper.getString(this, "nombre")).toString());
        viewById = this.findViewById(R.id.viewBtnReenviar);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.viewBtnReenviar)");
        this.resendLayout = (LinearLayout)viewById;
        viewById = this.findViewById(R.id.status_progress);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.status_progress)");
        // progressView must be set before updateResendState runs further down, because that method
        // throws when progressView is still null.
        this.setProgress_l(viewById);

        ((MainViewModel)this.viewModelLazy.getValue()).getPendingResult().observe(this, new PendingObserver(3, this));
        ((MainViewModel)this.viewModelLazy.getValue()).getNumeroResult().observe(this, new ResultObserver(3, this));

        // A status code of 0 shows the code entry block and hides the attempts block; any other
        // value shows attempts and hides code entry (8 is GONE, 0 is VISIBLE).
        if (Constants.statusCode == 0) {
            final LinearLayout vIntentos = this.attemptsLayout;
            if (vIntentos == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vIntentos");
                throw null;
            }
            vIntentos.setVisibility(8);
            final LinearLayout vCode = this.codeLayout;
            if (vCode != null) {
                vCode.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vCode");
                throw null;
            }
        } else {
            final LinearLayout vIntentos2 = this.attemptsLayout;
            if (vIntentos2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vIntentos");
                throw null;
            }
            vIntentos2.setVisibility(0);
            final LinearLayout vCode2 = this.codeLayout;
            if (vCode2 != null) {
                vCode2.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vCode");
                throw null;
            }
        }
        final TextView btnR = this.resendButton;
        if (btnR == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnR");
            throw null;
        }
        btnR.setOnClickListener(new ClickHandler3(this, 3));
        final TextView btnNE = this.wrongNumberView;
        if (btnNE == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnNE");
            throw null;
        }
        btnNE.setOnClickListener(new ClickRouter(2, this));
        final Button btnPagarInt = this.payButton;
        if (btnPagarInt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPagarInt");
            throw null;
        }
        btnPagarInt.setOnClickListener(new ActivityClickRouter(this, 4));
        final Button btnLlamar = this.callButton;
        if (btnLlamar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLlamar");
            throw null;
        }
        btnLlamar.setOnClickListener(new ClickHandler(4, this));
        // Resend starts disabled: updateResendState greys it out, hides its layout and shows the
        // progress view until the countdown turns canResend back on.
        this.canResend = false;
        this.updateResendState();
        // The timer receives this activity; it is assigned just above, so this branch always runs.
        this.countDownTimer = new SmsCountdownTimer(this);
        final SmsCountdownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
            final View code_v = this.findViewById(R.id.sms_code_view);
            Intrinsics.checkNotNullExpressionValue(code_v, "findViewById(R.id.sms_code_view)");
            final SmsConfirmationView sms_code_view = (SmsConfirmationView)code_v;
            // With focus and input off, the user cannot type a code; the view's change listener is
            // the only path that fills smsCode.
            sms_code_view.setFocusable(false);
            sms_code_view.setEnabled(false);
            sms_code_view.setOnChangeListener(new SmsConfirmationView.OnChangeListener() {
                @Override
                public final void onChange(final String code, final boolean complete) {
                    Intrinsics.checkNotNullParameter(code, "code");

                    // Stored on every change, so a partial code is kept until the view reports
                    // complete.
                    smsCode = code;
                    if (complete) {
                        final String android_id = Settings.Secure.getString(SendSmsActivity.this.getContentResolver(), "android_id");
                        final ArrayList<String> list = new ArrayList<String>();

                        // An empty Constants.ICCID means none is stored yet, so the ICCID is read
                        // from the device instead; the list always holds one entry.
                        list.add(Intrinsics.areEqual(Constants.ICCID, "") ? DeviceInfo.getIccid(SendSmsActivity.this) : Constants.ICCID);
                        final String sl = MainApplication.instance.appConfig.id_orden;
                        final String smsCode = SendSmsActivity.this.smsCode;
                        Intrinsics.checkNotNullExpressionValue(android_id, "androidID");
                        Intrinsics.checkNotNullExpressionValue(sl, "sl");
                        // The request carries the code, the device's android_id, the order id from
                        // the app config, the ICCID list and the new number.
                        final ConfirmarSmsRequest request = new ConfirmarSmsRequest(smsCode, android_id, sl, list, Constants.NEW_NUMBER);
                        final MainViewModel viewModel = (MainViewModel) SendSmsActivity.this.viewModelLazy.getValue();
                        // The call receives the view model, the IO dispatcher joined with the view
                        // model's error handler as context, and an EnviarCodigoCoroutine holding
                        // the request.
                        ag.d_2.y0(al.m_2.i0(viewModel), kotlinx.coroutines.Dispatchers.getIO().plus(viewModel.getErrorHandler()), 0, new EnviarCodigoCoroutine(viewModel, request, null), 2);
                    }
                }
            });
            final LinearLayout payM = this.payMethodsLayout;
            if (payM != null) {
                // Set last, after the code view is wired; the method returns here on the normal
                // path.
                payM.setOnClickListener(new ClickHandler2(3, this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("payM");
            throw null;
        }
    }

    /**
     * The enabled state follows canResend; while it is false the text uses the disabled color, the
     * icon is the grey variant, the resend row is hidden and the progress view is shown, and when
     * it is true all four are reversed.
     */
    public final void updateResendState() {
        final TextView btnR = this.resendButton;
        // Read once into a local for setEnabled; the branch below rereads the field, which has the
        // same value.
        final boolean canResend = this.canResend;
        if (btnR != null) {
            btnR.setEnabled(canResend);
            if (!this.canResend) {
                final TextView btnR2 = this.resendButton;
                if (btnR2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnR");
                    throw null;
                }
                btnR2.setTextColor(Color.parseColor("#7E8489"));
                final ImageView ic = this.iconView;
                if (ic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ic");
                    throw null;
                }
                ic.setImageResource(R.drawable.ic_baseline_sms_gray);
                final LinearLayout viewReenviar = this.resendLayout;
                if (viewReenviar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewReenviar");
                    throw null;
                }
                viewReenviar.setVisibility(8);
                final View progress_l = this.progressView;
                if (progress_l != null) {
                    progress_l.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progress_l");
                    throw null;
                }
            }
            else{
                final ImageView ic2 = this.iconView;
                if (ic2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ic");
                    throw null;
                }
                ic2.setImageResource(R.drawable.ic_sms);
                final TextView btnR3 = this.resendButton;
                if (btnR3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnR");
                    throw null;
                }
                btnR3.setTextColor(Color.parseColor("#1264bc"));
                final LinearLayout viewReenviar2 = this.resendLayout;
                if (viewReenviar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewReenviar");
                    throw null;
                }
                viewReenviar2.setVisibility(0);
                final View progress_l2 = this.progressView;
                if (progress_l2 != null) {
                    progress_l2.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progress_l");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnR");
        throw null;
    }


    public SendSmsActivity() {
        // The three getters give ViewModelLazy the store, factory and creation extras; the view
        // model kept in the store outlives configuration changes of this activity.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new OwnerGetter(this));
    }

    @Override
    public void onDestroy() {
        // Stops the current countdown so it does not keep ticking against a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Without the fragment, back does nothing; with it, back hides the container and shows the
        // main scroll view. super is never called, so back never closes this screen.
        if (this.paymentMethodsFragment != null) {
            this.findViewById(R.id.container).setVisibility(View.GONE);
            final View scroll = this.scrollView;
            if (scroll != null) {
                scroll.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scroll");
            throw null;
        }
    }

    public final void showPaymentMethods() {
        // Later calls reuse the fragment already added and only swap which view is visible.
        if (this.paymentMethodsFragment != null) {
            Log.e("TAG", "mostrar payments");
            this.findViewById(R.id.container).setVisibility(View.VISIBLE);
            final View scroll = this.scrollView;
            if (scroll != null) {
                scroll.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scroll");
            throw null;
        }
        else {
            final View scroll2 = this.scrollView;
            if (scroll2 != null) {
                scroll2.setVisibility(View.GONE);
                // The first call creates the fragment and adds it to the container under the tag
                // "pago sim"; the four animations cover enter, exit, pop-enter and pop-exit.
                this.paymentMethodsFragment = new PaymentMethodsFragment();
                final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction supportFragmentTransaction = supportFragmentManager.beginTransaction();
                supportFragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
                final PaymentMethodsFragment paymentMethodsFragment = this.paymentMethodsFragment;
                Intrinsics.checkNotNull(paymentMethodsFragment);
                supportFragmentTransaction.add(R.id.container, paymentMethodsFragment, "pago sim");
                supportFragmentTransaction.commit();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scroll");
            throw null;
        }
    }

    /**
     * Asks again for a code for Constants.NEW_NUMBER (tipoIntento 2, a resend). Resend stays
     * disabled while the countdown runs again; the answer reaches ResultObserver 3 through
     * numeroResult.
     */
    public final void sendSms() {
        this.canResend = false;
        this.updateResendState();
        // The old timer is cancelled before a new one replaces it, so only one countdown runs at a
        // time; this assumes onCreate has already created a timer.
        this.countDownTimer.cancel();
        this.countDownTimer = new SmsCountdownTimer(this);
        this.countDownTimer.start();
        // The same device identifiers as the confirmation request: android_id plus a single ICCID,
        // falling back to the device value when the stored one is empty.
        final String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        final ArrayList<String> iccids = new ArrayList<String>();
        iccids.add(Intrinsics.areEqual(Constants.ICCID, "") ? DeviceInfo.getIccid(this) : Constants.ICCID);
        final MainViewModel viewModel = (MainViewModel) this.viewModelLazy.getValue();
        viewModel.enviarNumero(new NumeroNuevoRequest(Constants.NEW_NUMBER, MainApplication.instance.appConfig.id_orden, androidId, iccids, 2));
    }

    /**
     * Rejects null through checkNotNullParameter; onCreate calls it with the status_progress view.
     */
    public final void setProgress_l(final View progressView) {
        Intrinsics.checkNotNullParameter(progressView, "<set-?>");
        this.progressView = progressView;
    }
}
