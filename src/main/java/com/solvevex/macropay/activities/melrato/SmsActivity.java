/*
 * Screen where the user enters an SMS code. onCreate checks the required views, builds the
 * binding, attaches listeners to the code view, the title and the resend button, and then calls
 * sendSmsCode at once. sendSmsCode builds the client and request keys and sends them through the
 * repository, with SmsTaskListener observing loadingLiveData. showResultFragment lets other code
 * put the result dialog onto the application's MainActivity. onDestroy stops the countdown timer.
 */
package com.solvevex.macropay.activities.melrato;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.androchef.happytimer.countdowntimer.NormalCountDownView;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.libs.sms.SmsConfirmationView;
import com.solvevex.macropay.network.MelratoRepository;
import com.solvevex.macropay.viewmodels.MelratoViewModel;

import app.ui.binding.SmsCodeViewBinding;
import app.ui.binding.ToolbarBinding;

import dialog.LoadingDialog;

import app.melrato.MelratoResultDialog;
import app.melrato.SmsBaseActivity;
import app.melrato.SmsConfirmationListener;
import app.melrato.SmsTaskListener;

import listener.ShowListener;

import app.model.BankAccountRequest;
import app.model.ClientKeys;

import app.ui.ActivityClickRouter;
import app.ui.ClickRouter;

import util.Views;

public class SmsActivity extends SmsBaseActivity {
    public static final int INITIAL_STATE = 0;
    public MelratoViewModel viewModel;
    public SmsCodeViewBinding binding;
    public LoadingDialog loadingDialog;

    /**
     * Captured when the activity object is constructed, before onCreate runs.
     */
    public BankAccountRequest session = MainApplication.instance.dependencyGraph;
    public String smsCode = "";

    /**
     * Shows the result dialog on the application's MainActivity; appContext must be a MainActivity
     * or the cast throws. The response is stored under the literal key "null". That activity is
     * stopped below this one (its state saved), so the transaction allows the state loss; the
     * dialog shows when it comes back.
     */
    public static void showResultFragment(int response) {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("null", response);
        MainActivity activity = (MainActivity) MainApplication.instance.appContext;
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = new MelratoResultDialog();
        fragment.setArguments(bundle1);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, "ResultFragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked exists only from API 27.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        View rootView = getLayoutInflater().inflate(R.layout.activity_sms, null, false);
        // Look up the required views; a missing one is reported by its ID
        int id;
        // id keeps the ID of the view being looked up, so a break reaches the throw with the ID of
        // the missing view.
        missingId:
        {
            id = R.id.btnReintentar;
            TextView retryButton = (TextView) Views.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.btnValidar;
            AppCompatButton validateButton = (AppCompatButton) Views.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }
            id = R.id.sms_code_view;
            SmsConfirmationView smsView = (SmsConfirmationView) Views.findChildViewById(rootView, id);
            if (smsView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = Views.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding.bind(toolbar);
            id = R.id.tvTimerText;
            NormalCountDownView countdownView = (NormalCountDownView) Views.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new SmsCodeViewBinding(rootLayout, retryButton, validateButton, smsView, countdownView);
            setContentView(rootLayout);
            binding.smsView.setOnChangeListener(new SmsConfirmationListener(this));
            binding.smsView.setOnShowListener(new ShowListener(this));
            binding.titleText.setOnClickListener(new ClickRouter(4, this));
            binding.resendButton.setOnClickListener(new ActivityClickRouter(this, 9));
            // onCreate runs again when the activity is re-created, for example after rotation, and
            // each time requests another code.
            sendSmsCode();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void sendSmsCode() {
        /*
        Envelope with Key Client & Key Order to send Request Code Sms
        param1 -> key client
        param2 -> key order
         */
        ClientKeys keys = new ClientKeys();
        keys.setClave_cliente(session.getClave_cliente());
        // The request key is the entry at MainApplication.instance.counter in multi_lineas. If
        // that lookup finds nothing, the call fails before the dialog is shown.
        keys.setClave_solicitud(MainApplication.instance.appConfig.multi_lineas.get(MainApplication.instance.counter).cve_solicitud);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadingDialog.setMessage("Espere...");
        // Calling this again reuses the same ViewModel but adds another SmsTaskListener to
        // loadingLiveData. It also replaces the loadingDialog reference with a new dialog.
        viewModel = new ViewModelProvider(this).get(MelratoViewModel.class);
        viewModel.loadingLiveData.observe(this, new SmsTaskListener(this, 0));
        new MelratoRepository(viewModel.repository).sendRequestCode(keys, viewModel.loadingLiveData); // Send request Code Sms
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so it does not keep running after the screen is gone.
        binding.countdownView.stopTimer();
    }
}
