/*
 * Collects the destination of a transfer. The user picks a dispersion method and, for most
 * methods, a bank, then types an account number twice before signButton is enabled. onCreate wires
 * the views, seeds dispersionOptions with a placeholder, observes the view model's mediosData and
 * bancosData, and enqueues the repository calls whose callbacks are handed those LiveData objects.
 * onItemSelected reconfigures the inputs for the chosen method, and two TextWatchers keep
 * signButton in step with the typed numbers. A RESULT_OK reply for requestCode moves on to
 * WaitingActivity.
 */
package com.solvevex.macropay.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.TransferViewModel;
import com.hipo.maskededittext.MaskedEditText;

import app.ui.ActivityClickRouter;
import app.ui.PartialMaskTransformation;
import app.ui.TransferActivityBase;
import app.ui.PinMaskTransformation;

import app.ui.observers.ResultObserver;

import app.loan.BankInfo;
import app.loan.DispersionType;

import observers.ObserverAdapter;

import utils.AlertDialogs;

import java.util.ArrayList;

import api.BancosCallback;
import api.MediosCallback;

public class TransferActivity extends TransferActivityBase implements AdapterView.OnItemSelectedListener {
    public static final int DEFAULT_TYPE = 0;
    public Button signButton;
    public TransferViewModel viewModel;
    /**
     * onActivityResult advances only when a reply carries this code and RESULT_OK.
     */
    public int requestCode = 1;

    public Spinner typeSpinner, bankSpinner;
    /**
     * onItemSelected indexes this list by typeSpinner position, so its order must match the
     * spinner's entries. Entry 0 is the placeholder added in onCreate.
     */
    public ArrayList dispersionOptions = new ArrayList();
    public TextView bankName, clabeLabel, clabeConfirmLabel;

    /**
     * onItemSelected indexes this list by bankSpinner position, with the same ordering
     * requirement.
     */
    public ArrayList bankList = new ArrayList();

    public MaskedEditText clabeInput, clabeConfirmInput;
    public MaskedEditText clabeNoFormatInput;
    public MaskedEditText clabeConfirmNoFormatInput;

    /**
     * The exact account-number length the watchers require. It is 0 while the placeholder is
     * selected.
     */
    public int digitCount = 0;
    /**
     * True for method id 1, which uses the clabeInput pair. Every other method uses the no-format
     * pair.
     */
    public boolean numericMode = false;

    public int bankId, dispertionType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer);
        // setShowWhenLocked exists only from API 27, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }


        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);

        typeSpinner = (Spinner) findViewById(R.id.type_spinner);
        typeSpinner.setOnItemSelectedListener(this);

        bankSpinner = (Spinner) findViewById(R.id.bank_spinner);
        bankSpinner.setOnItemSelectedListener(this);

        bankName = (TextView) findViewById(R.id.bank_name);
        clabeLabel = (TextView) findViewById(R.id.tv_clave);
        clabeConfirmLabel = (TextView) findViewById(R.id.tv_clave_confirm);

        clabeInput = (MaskedEditText) findViewById(R.id.et_clave);
        clabeConfirmInput = (MaskedEditText) findViewById(R.id.et_clave_confirm);
        clabeNoFormatInput = (MaskedEditText) findViewById(R.id.et_clave_no_format);
        clabeConfirmNoFormatInput = (MaskedEditText) findViewById(R.id.et_clave_confirm_no_format);

        clabeInput.setTransformationMethod(new PinMaskTransformation());
        clabeConfirmInput.setTransformationMethod(new PinMaskTransformation());

        // The PartialMaskTransformation argument starts at 18 and is replaced per method in
        // onItemSelected.
        clabeNoFormatInput.setTransformationMethod(new PartialMaskTransformation(18));
        clabeConfirmNoFormatInput.setTransformationMethod(new PartialMaskTransformation(18));

        signButton = findViewById(R.id.btn_sign);
        // Stays disabled until a watcher finds a valid matching pair.
        signButton.setEnabled(false);

        signButton.setOnClickListener(new ActivityClickRouter(this, 6));


        // Its id is 0, so selecting it hides every entry field and keeps signing disabled.
        DispersionType providerDefault = new DispersionType();
        providerDefault.descripcion = "Seleccione medio";
        providerDefault.id_tipo_dispersion = 0;
        providerDefault.no_digitos = 0;
        providerDefault.lbl = "";
        providerDefault.lbl_confirm = "";
        dispersionOptions.add(providerDefault);


        // Observers are registered before the requests are enqueued, so results written by the
        // callbacks reach them through the view model.
        viewModel.mediosData.observe(this, new ResultObserver(4, this));

        int empresa = MainApplication.instance.appConfig.config.empresa;
        viewModel.repository.getMedios(3, empresa, NetworkUtils.getBasicAuth()).enqueue(new MediosCallback(viewModel.mediosData));

        viewModel.bancosData.observe(this, new ObserverAdapter(4, this));

        viewModel.repository.getBancos(NetworkUtils.getBasicAuth()).enqueue(new BancosCallback(viewModel.bancosData));

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Traced case by case, the button ends enabled only when both fields hold equal,
                // non-blank text whose trimmed length equals digitCount. With digitCount 21,
                // typing "123" in both fields leaves it disabled because the length test fails.
                // Differing text also disables it and sets an error on the confirm field.
                if (clabeInput.getText().toString().trim().length() != digitCount) {
                    if (clabeConfirmInput.getText().toString().trim().length() != digitCount) {
                        signButton.setEnabled(false);
                    } else {
                        signButton.setEnabled(true);
                    }
                } else {
                    signButton.setEnabled(true);
                }
                if (!clabeInput.getText().toString().equals(clabeConfirmInput.getText().toString())) {
                    signButton.setEnabled(false);
                    clabeConfirmInput.setError("Los numeros de cuenta no coinciden");
                }
                if (clabeInput.getText().toString().trim().equals("") || clabeConfirmInput.getText().toString().trim().equals("")) {
                    signButton.setEnabled(false);
                }
            }

        };

        TextWatcher tw2 = new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same rule as tw, for the no-format pair. It runs only when one of those two
                // fields changes.
                if (clabeNoFormatInput.getText().toString().trim().length() != digitCount) {
                    if (clabeConfirmNoFormatInput.getText().toString().trim().length() != digitCount) {
                        signButton.setEnabled(false);
                    } else {
                        signButton.setEnabled(true);
                    }
                } else {
                    signButton.setEnabled(true);
                }
                if (!clabeNoFormatInput.getText().toString().equals(clabeConfirmNoFormatInput.getText().toString())) {
                    signButton.setEnabled(false);
                    clabeConfirmNoFormatInput.setError("Los numeros de cuenta no coinciden");
                }
                if (clabeNoFormatInput.getText().toString().trim().equals("") || clabeConfirmNoFormatInput.getText().toString().trim().equals("")) {
                    signButton.setEnabled(false);
                }
            }

        };

        // Each watcher is shared by both fields of its pair, so editing either field re-evaluates
        // the match.
        clabeInput.addTextChangedListener(tw);
        clabeConfirmInput.addTextChangedListener(tw);
        clabeNoFormatInput.addTextChangedListener(tw2);
        clabeConfirmNoFormatInput.addTextChangedListener(tw2);
    }


    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == requestCode) {
            if (result == RESULT_OK) {
                startActivity(new Intent(this, WaitingActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // One listener serves both spinners, and the view id picks the branch.
        View childview = (Spinner) adapterView;
        if (childview.getId() == R.id.type_spinner) {
            dispertionType = ((DispersionType) dispersionOptions.get(i)).id_tipo_dispersion;
            // For the placeholder, every input, label and the bank spinner are hidden and
            // digitCount is reset.
            if (((DispersionType) dispersionOptions.get(i)).id_tipo_dispersion == 0) {
                bankName.setVisibility(View.GONE);
                clabeLabel.setVisibility(View.GONE);
                clabeConfirmLabel.setVisibility(View.GONE);
                clabeInput.setVisibility(View.GONE);
                clabeConfirmInput.setVisibility(View.GONE);
                clabeNoFormatInput.setVisibility(View.GONE);
                clabeConfirmNoFormatInput.setVisibility(View.GONE);
                bankSpinner.setVisibility(View.GONE);
                digitCount = 0;
                signButton.setEnabled(false);
            } else {
                clabeLabel.setVisibility(View.VISIBLE);
                clabeConfirmLabel.setVisibility(View.VISIBLE);

                // Method id 1 allows three characters beyond no_digitos. For example, no_digitos
                // 18 gives a mask, length filter and digitCount of 21. Other methods use
                // no_digitos unchanged.
                int mask = 0;
                if (((DispersionType) dispersionOptions.get(i)).id_tipo_dispersion == 1) {
                    mask = 3;
                }

                clabeNoFormatInput.setTransformationMethod(new PartialMaskTransformation(((DispersionType) dispersionOptions.get(i)).no_digitos + mask));
                clabeConfirmNoFormatInput.setTransformationMethod(new PartialMaskTransformation(((DispersionType) dispersionOptions.get(i)).no_digitos + mask));

                // Clearing all four fields fires the watchers. Empty fields disable signButton
                // until the new number is typed.
                clabeInput.setText("");
                clabeConfirmInput.setText("");
                clabeNoFormatInput.setText("");
                clabeConfirmNoFormatInput.setText("");

                clabeLabel.setText(((DispersionType) dispersionOptions.get(i)).lbl);
                clabeConfirmLabel.setText(((DispersionType) dispersionOptions.get(i)).lbl_confirm);

                // Method id 6 hides the bank controls. Any other method shows them and resets the
                // bank spinner to its first entry.
                if (dispertionType == 6) {
                    bankName.setVisibility(View.GONE);
                    bankSpinner.setVisibility(View.GONE);

                } else {
                    bankName.setVisibility(View.VISIBLE);
                    bankSpinner.setVisibility(View.VISIBLE);
                    bankSpinner.setSelection(0);
                }
                numericMode = ((DispersionType) dispersionOptions.get(i)).id_tipo_dispersion == 1;
                if (numericMode) {
                    clabeInput.setVisibility(View.VISIBLE);
                    clabeConfirmInput.setVisibility(View.VISIBLE);
                    clabeNoFormatInput.setVisibility(View.GONE);
                    clabeConfirmNoFormatInput.setVisibility(View.GONE);
                    // The filter caps input at digitCount characters, so a field can never be
                    // longer than the watchers require.
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(((DispersionType) dispersionOptions.get(i)).no_digitos + mask);
                    clabeInput.setFilters(fArray);
                    clabeConfirmInput.setFilters(fArray);
                } else {
                    clabeInput.setVisibility(View.GONE);
                    clabeConfirmInput.setVisibility(View.GONE);
                    clabeNoFormatInput.setVisibility(View.VISIBLE);
                    clabeConfirmNoFormatInput.setVisibility(View.VISIBLE);
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(((DispersionType) dispersionOptions.get(i)).no_digitos + mask);
                    clabeNoFormatInput.setFilters(fArray);
                    clabeConfirmNoFormatInput.setFilters(fArray);
                }
                digitCount = ((DispersionType) dispersionOptions.get(i)).no_digitos + mask;
            }
        }
        if (childview.getId() == R.id.bank_spinner) {
            // bankId changes only here, so while method 6 hides the bank spinner it keeps its last
            // value.
            bankId = ((BankInfo) bankList.get(i)).id_banco;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }

    public final void showErrorDialog() {
        // The dialog's OK action is a b_2 built with 10 and this activity.
        b_2 onConfirm = new b_2(10, this);
        AlertDialogs.showMessage(this, "Error", "No se pudo completar esta operación, intente más tarde", false, R.drawable.decepcionado_50, onConfirm, "OK");
    }

}
