/*
 * Drives a password recovery form where the user types an identifier into curpInput and submits
 * it. initBinding inflates the layout through data binding, sets it as the content, and obtains
 * the activity-scoped LoginActivityViewModel, whose error LiveData it observes. setupListeners
 * reads binding, so initBinding must run first. The submit button stays disabled until the input
 * holds at least 18 characters, and every edit hides the previous error. Helper methods record the
 * time of the last attempt in preferences and build a transparent loading dialog with a sending
 * message.
 */
package com.solvevex.macropay.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.R;
import com.solvevex.macropay.viewmodels.LoginActivityViewModel;

import base.BackClickListener;
import app.ui.BindingBaseActivity;
import app.ui.ClickHandler2;

import app.ui.binding.FormViewBinding;

import app.ui.observers.ResultObserver;

import app.util.AlertDialogs;
import utils.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecuperarPassActivity extends BindingBaseActivity<FormViewBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LoginActivityViewModel viewModel;
    public AlertDialog loadingDialog;
    public Runnable callback;
    public AlertDialog customerServiceDialog;
    public FormViewBinding binding;

    public RecuperarPassActivity() {
        new androidx.activity.b_2(7, this);
        callback = new androidx.activity.b_2(7, this);
    }

    @Override
    public final void initBinding() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recuperar_pass, null, false);
        setContentView(binding.getRoot());

        if (android.os.Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        // ViewModelProvider with this activity as owner returns the same view model after a
        // configuration change. Observing with this as lifecycle owner stops delivery once the
        // activity is destroyed.
        viewModel = (LoginActivityViewModel) new ViewModelProvider(this).get(LoginActivityViewModel.class);
        viewModel.errorLiveData.observe(this, new ResultObserver(1, this));
    }

    @Override
    public final void setupObservers() {}

    /**
     * Stores the current device time as text under DATE_LAST_INTENT, formatted in the default
     * locale, and overwrites any earlier value.
     */
    public final void saveLastIntentDate() {
        String currentDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()).format(new Date());
        PreferencesHelper.savePreference(RecuperarPassActivity.this, "DATE_LAST_INTENT", currentDate);
    }

    /**
     * Called when the waiting time has passed and the attempt counter went back to 0: the new
     * waiting time counts from now.
     */
    public final void onAttemptsReset() {
        saveLastIntentDate();
    }

    /**
     * Builds the dialog from loading_layout_message and keeps it in loadingDialog, replacing any
     * earlier reference. Its window is sized to its content and given a transparent background, so
     * only the layout's own shape shows.
     */
    public final void showLoadingDialog() {
        loadingDialog = AlertDialogs.create(
                this,
                R.layout.loading_layout_message,
                false
        );
        TextView tvMessage = loadingDialog.findViewById(R.id.tvMessage);
        tvMessage.setText("Enviando solicitud...");
        loadingDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void setupListeners() {
        // The button starts disabled because the input is empty; the text watcher below is what
        // enables it.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new ClickHandler2(2, this));

        binding.curpInput.addTextChangedListener(
                new TextWatcher() {
                    // TextWatcher requires all three callbacks, but only onTextChanged does any
                    // work.
                    public void afterTextChanged(Editable editable) {}

                    public void beforeTextChanged(
                            CharSequence charSequence, int start, int before, int count) {}

                    // Runs on every edit, deletions included: the error text is hidden, then the
                    // button is enabled only at 18 or more characters. So 17 characters keep it
                    // disabled, while 18 or 19 enable it.
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        binding.errorText.setVisibility(View.GONE);
                        if (charSequence.toString().length() < 18) {
                            binding.submitButton.setEnabled(false);
                        } else {
                            binding.submitButton.setEnabled(true);
                        }
                    }
                });

        binding.backImage.setOnClickListener(new BackClickListener(this, 1));
    }
}
