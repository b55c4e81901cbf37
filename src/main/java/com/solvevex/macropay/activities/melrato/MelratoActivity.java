/*
 * Builds a form for a bank account: holder name, phone, bank, account type and account number,
 * with the request's folio, contract date and amount shown read-only. onCreate checks that every
 * required view exists, builds the binding, shows a loading dialog and starts a repository fetch
 * whose outcome arrives through the ViewModel's errorLiveData. populateDropdowns reads catalog, so
 * catalog must be assigned before it is called; it fills both lists and attaches the listeners.
 * applyAccountType then sets the account-number field's hint, length limit and digit grouping from
 * the chosen type's id. reportFormStatus writes each field's state into EventLogger params 1 to 6
 * and logs event 5.
 */
package com.solvevex.macropay.activities.melrato;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.network.MelratoRepository;
import com.solvevex.macropay.viewmodels.MelratoViewModel;

import analytics.events.EventLogger;

import bindings.DomiciliacionBinding;
import app.ui.binding.ToolbarBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import dialog.LoadingDialog;

import app.melrato.AccountSpinnerListener;
import app.melrato.MelratoBaseActivity;
import app.melrato.FirstFieldWatcher;
import app.melrato.PhoneNumberFormatter;
import app.melrato.SecondFieldWatcher;
import app.melrato.ThirdFieldWatcher;
import app.melrato.TypeSpinnerListener;

import app.loan.AccountType;
import app.loan.BankCatalog;
import app.loan.BankEntry;

import app.model.BankAccountRequest;

import app.ui.ActivityClickRouter;
import ui.ActivityResultRouter;
import app.ui.ResultCallback;

import util.Views;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Form for the bank account used for melrato. It shows the request's folio, contract date
 * and amount, loads the bank and account-type catalogs, and reports the state of each field to
 * analytics.
 */
public class MelratoActivity extends MelratoBaseActivity {
    public String TAG = "MelratoActivity";
    public static final int INITIAL_STATE = 0;
    public MelratoViewModel viewModel;
    /**
     * Holds the placeholder "Seleccione ..." at index 0, then each bank description in the order
     * catalog.getBancos() returns them. List position i therefore matches catalog entry i - 1.
     */
    public ArrayList banks = null;
    /**
     * Laid out like banks: the placeholder at index 0, then the account-type descriptions from
     * catalog.getCuentas().
     */
    public ArrayList accountTypes = null;
    public DomiciliacionBinding binding;
    /**
     * Maximum length of the account number for the selected account type
     */
    public int maxLength = 0;
    /**
     * Drop-down height of the bank list, saved while HSBC is preselected
     */
    public int dropDownHeight = 0;
    /**
     * Set to 2 when the bank has been preselected
     */
    public int bankSpinnerState = 0;
    public BankAccountRequest session;
    public int requestedBankSpinnerState = 0;
    public LoadingDialog loadingDialog;

    /**
     * Groups the card number digits in blocks of four
     */
    public GroupingTextWatcher groupingWatcher = new GroupingTextWatcher();
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it reaches STARTED, as registerForActivityResult requires. Results are
     * handed to ActivityResultRouter with selector 1.
     */
    public ActivityResultLauncher permissionLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultRouter(1, this));

    public BankCatalog catalog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked exists only from API 27, so older devices skip the call instead of
        // failing.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        // Inflated with no parent and not attached; the root becomes the content view only after
        // every required child is found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_melrato, null, false);
        // Look up the required views; a missing one is reported by its ID
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view that is absent. The break skips the return and reaches the throw at the end. Views
        // that are only checked for presence, such as the checkbox and the labels, are not kept in
        // the binding.
        missingId:
        {
            id = R.id.acBanks;
            MaterialAutoCompleteTextView bankInput = (MaterialAutoCompleteTextView) Views.findChildViewById(rootView, id);
            if (bankInput == null) {
                break missingId;
            }
            id = R.id.acTypeAccount;
            MaterialAutoCompleteTextView accountTypeInput = (MaterialAutoCompleteTextView) Views.findChildViewById(rootView, id);
            if (accountTypeInput == null) {
                break missingId;
            }
            id = R.id.btnSiguiente;
            AppCompatButton nextButton = (AppCompatButton) Views.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.checkboxTerminos;
            if ((CheckBox) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.edTxtNameTitular;
            TextInputEditText holderNameInput = (TextInputEditText) Views.findChildViewById(rootView, id);
            if (holderNameInput == null) {
                break missingId;
            }
            id = R.id.edTxtNumberPhone;
            TextInputEditText phoneInput = (TextInputEditText) Views.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.edTxtTypeCount;
            TextInputEditText typeCountInput = (TextInputEditText) Views.findChildViewById(rootView, id);
            if (typeCountInput == null) {
                break missingId;
            }
            id = R.id.layoutEdTxtNameTitular;
            TextInputLayout holderNameLayout = (TextInputLayout) Views.findChildViewById(rootView, id);
            if (holderNameLayout == null) {
                break missingId;
            }
            id = R.id.layoutEdTxtNumberPhone;
            TextInputLayout phoneLayout = (TextInputLayout) Views.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.layoutEdTxtTypeCount;
            TextInputLayout typeCountLayout = (TextInputLayout) Views.findChildViewById(rootView, id);
            if (typeCountLayout == null) {
                break missingId;
            }
            id = R.id.tilBank;
            TextInputLayout bankLayout = (TextInputLayout) Views.findChildViewById(rootView, id);
            if (bankLayout == null) {
                break missingId;
            }
            id = R.id.tilTypeAccount;
            TextInputLayout accountTypeLayout = (TextInputLayout) Views.findChildViewById(rootView, id);
            if (accountTypeLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = Views.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding.bind(toolbar);
            id = R.id.txtDateContract;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtDateContractValue;
            TextView dateContractValue = (TextView) Views.findChildViewById(rootView, id);
            if (dateContractValue == null) {
                break missingId;
            }
            id = R.id.txtFolioSolicitud;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtFolioSolicitudValue;
            TextView folioValue = (TextView) Views.findChildViewById(rootView, id);
            if (folioValue == null) {
                break missingId;
            }
            id = R.id.txtMontoMelrato;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtMontoMelratoValue;
            TextView montoValue = (TextView) Views.findChildViewById(rootView, id);
            if (montoValue == null) {
                break missingId;
            }
            id = R.id.txtTerminosCondiciones;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            if ((TextView) Views.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            binding = new DomiciliacionBinding(rootLayout, bankInput, accountTypeInput, nextButton,
                    holderNameInput, phoneInput, typeCountInput, holderNameLayout, phoneLayout,
                    typeCountLayout, bankLayout, accountTypeLayout, dateContractValue, folioValue,
                    montoValue);

            setContentView(rootLayout);
            MainApplication.instance.viewModelFactory.getClave_solicitud();

            // Folio, date and amount come from the application-wide viewModelFactory, not from
            // this activity's ViewModel.
            binding.folioValue.setText(MainApplication.instance.viewModelFactory.getClave_solicitud());
            binding.dateContractValue.setText(MainApplication.instance.viewModelFactory.getFecha_alta());
            // "%.2f" rounds to two decimals using the device's default locale, which decides the
            // decimal separator. The argument passed to MessageFormat is already a String, so no
            // grouping is added. Example: 1234.5 becomes "1234.50", then "$1234.50 MXN". The "$"
            // is literal text and only "{0}" is replaced.
            String formattedAmount = String.format("%.2f",
                    Double.valueOf(MainApplication.instance.viewModelFactory.getPago_para_liquidar()));
            String MontoMXN = MessageFormat.format(
                    "${0} MXN",
                    formattedAmount);
            binding.montoValue.setText(MontoMXN);

            binding.nextButton.setOnClickListener(new ActivityClickRouter(this, 7));
            // The formatter reaches the field only through a WeakReference, so the watcher alone
            // does not keep the view alive.
            WeakReference editText = new WeakReference<>(binding.phoneInput);
            PhoneNumberFormatter mPhoneNumberFormat = new PhoneNumberFormatter(editText);
            binding.phoneInput.addTextChangedListener(mPhoneNumberFormat);
            // The account-number field starts disabled.
            binding.typeCountInput.setEnabled(false);
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            loadingDialog.setMessage("Cargando...");
            // ViewModelProvider scoped to this activity returns the same MelratoViewModel after a
            // configuration change.
            viewModel = new ViewModelProvider(this).get(MelratoViewModel.class); // Tie VM to the Host Activity
            // The observer is bound to this activity's lifecycle, so ResultCallback stops
            // receiving values once the activity is destroyed.
            viewModel.errorLiveData.observe(this, new ResultCallback(4, this));
            // The loading dialog is already showing when the request starts.
            new MelratoRepository(viewModel.repository).getMelrato(viewModel.errorLiveData);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Both lists are rebuilt from catalog, placeholder first, and handed to new ArrayAdapters.
     * Calling this again adds a second set of text watchers to the same fields. The last step
     * resets the account-number field through the default branch of applyAccountType.
     */
    public final void populateDropdowns() {
        // POPULATE BANKS
        banks = new ArrayList();
        banks.add("Seleccione ...");
        for (BankEntry dataItem : catalog.getBancos()) {
            banks.add(dataItem.getDescripcion());
        }
        ArrayAdapter dropDownItems = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, banks);
        binding.bankInput.setAdapter(dropDownItems);

        // POPULATE ACCOUNTS
        accountTypes = new ArrayList();
        accountTypes.add("Seleccione ...");
        for (AccountType dataItem : catalog.getCuentas()) {
            accountTypes.add(dataItem.getDescripcion());
        }
        ArrayAdapter dropDownItemsAccounts = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, accountTypes);
        binding.accountTypeInput.setAdapter(dropDownItemsAccounts);
        // SHOW DECORATION HINTS
        binding.accountTypeInput.setText((CharSequence) accountTypes.get(0), false);
        binding.bankInput.setText((CharSequence) banks.get(0), false);
        binding.typeCountInput.setHint((CharSequence) accountTypes.get(0));
        // SETUP LISTENERS
        binding.accountTypeInput.setOnItemClickListener(new AccountSpinnerListener(this));
        binding.bankInput.setOnItemClickListener(new TypeSpinnerListener(this));
        binding.holderNameInput.addTextChangedListener(new FirstFieldWatcher(this));
        binding.typeCountInput.addTextChangedListener(new SecondFieldWatcher(this));
        binding.phoneInput.addTextChangedListener(new ThirdFieldWatcher(this));
        applyAccountType("0");
    }

    /**
     * mId selects the account type. "1" allows 10 characters with no grouping and preselects a
     * bank. "3" and "5" allow 19 characters with grouping. "40" allows 18 characters with no
     * grouping. Any other value only shows "..." as the hint, and maxLength and the filters stay
     * as the previous type left them.
     */
    public final void applyAccountType(String mId) {
        switch (mId) {
            case "1":
                binding.typeCountInput.removeTextChangedListener(groupingWatcher);
                maxLength = 10;
                binding.typeCountInput.setHint(R.string.txt_melrato_formulario_cuenta_cheque);
                binding.typeCountLayout.setHint(R.string.txt_melrato_formulario_cuenta_cheque);
                // Preselect HSBC as the bank and keep its list closed
                int _bankIndex = banks.indexOf("HSBC México");
                if (_bankIndex >= 0) {
                    this.dropDownHeight = getWindow().getDecorView().getHeight() / 2;
                    binding.bankInput.setText((CharSequence) banks.get(_bankIndex), false);
                    binding.bankInput.setDropDownHeight(0);
                    bankSpinnerState = 2;
                } else {
                    binding.bankInput.setText((CharSequence) banks.get(0), false);
                }
                // setFilters replaces the whole filter array, so the 10-character limit is the
                // field's only input filter.
                InputFilter[] filterArray_10 = new InputFilter[1];
                filterArray_10[0] = new InputFilter.LengthFilter(10);
                binding.typeCountInput.setFilters(filterArray_10);
                break;
            case "3":
                // dropDownHeight is above 0 only after type "1" has preselected its bank. Then the
                // list is reopened at half the window height and is no longer held at 0.
                if (this.dropDownHeight > 0) {
                    binding.bankInput.setDropDownHeight(this.dropDownHeight);
                }
                // 19 characters leaves room for 16 digits plus the 3 spaces that
                // GroupingTextWatcher inserts: "1234 5678 9012 3456".
                maxLength = 19;
                binding.typeCountInput.setHint(R.string.txt_melrato_formulario_card_debit);
                binding.typeCountLayout.setHint(R.string.txt_melrato_formulario_card_debit);
                setCardNumberFilter();
                addGroupingWatcher();
                break;
            case "5":
                if (this.dropDownHeight > 0) {
                    binding.bankInput.setDropDownHeight(this.dropDownHeight);
                }
                maxLength = 19;
                binding.typeCountInput.setHint(R.string.txt_melrato_formulario_card_credit);
                binding.typeCountLayout.setHint(R.string.txt_melrato_formulario_card_credit);
                setCardNumberFilter();
                addGroupingWatcher();
                break;
            case "40":
                if (this.dropDownHeight > 0) {
                    binding.bankInput.setDropDownHeight(this.dropDownHeight);
                }
                maxLength = 18;
                binding.typeCountInput.setHint(R.string.txt_melrato_formulario_clabe);
                binding.typeCountLayout.setHint(R.string.txt_melrato_formulario_clabe);
                binding.typeCountInput.removeTextChangedListener(groupingWatcher);
                InputFilter[] filterArray_18 = new InputFilter[1];
                filterArray_18[0] = new InputFilter.LengthFilter(18);
                binding.typeCountInput.setFilters(filterArray_18);
                break;
            // Unknown ids, including the "0" sent by populateDropdowns, leave maxLength, the
            // filters and the grouping watcher untouched.
            default:
                if (this.dropDownHeight > 0) {
                    binding.bankInput.setDropDownHeight(this.dropDownHeight);
                }
                binding.typeCountInput.setHint("...");
                binding.typeCountLayout.setHint("...");
                break;
        }
    }

    /**
     * Slots 1 to 5 hold one field each: name, account type, bank, account number, phone. Slot 6
     * holds mAction. Account type and bank report their displayed text; the other fields report
     * only "done" or "empty".
     */
    public final void reportFormStatus(String mAction) {
        if (binding.holderNameInput.getText() == null || binding.holderNameInput.getText().toString().isEmpty()) {
            Log.d(TAG, "Name empty " + binding.holderNameInput.getText());
            EventLogger.putParam(1, "empty");
        } else {
            Log.d(TAG, "Name " + binding.holderNameInput.getText());
            EventLogger.putParam(1, "done");
        }

        // A field counts as empty only when its text equals the placeholder added in
        // populateDropdowns exactly. Any other text, even text typed by hand, is reported as it
        // is.
        if (binding.accountTypeInput.getText().toString().equals("Seleccione ...")) {
            Log.d(TAG, "Cuenta_select Empty");
            EventLogger.putParam(2, "empty");
        } else {
            Log.d(TAG, "Cuenta_select " + binding.accountTypeInput.getText());
            EventLogger.putParam(2, binding.accountTypeInput.getText().toString());
        }
        if (binding.bankInput.getText().toString().equals("Seleccione ...")) {
            Log.d(TAG, "Banks_select empty");
            EventLogger.putParam(3, "empty");
        } else {
            Log.d(TAG, "Banks_select " + binding.bankInput.getText());
            EventLogger.putParam(3, binding.bankInput.getText().toString());
        }
        // With grouping active, spaces count too, so any content makes this field "done".
        if (binding.typeCountInput.getText() == null || binding.typeCountInput.getText().toString().equals("")) {
            Log.d(TAG, "Type count select empty");
            EventLogger.putParam(4, "empty");
        } else {
            Log.d(TAG, "Type count select");
            EventLogger.putParam(4, "done");
        }
        if (binding.phoneInput.getText() == null || binding.phoneInput.getText().toString().equals("")) {
            Log.d(TAG, "Phone empty");
            EventLogger.putParam(5, "empty");
        } else {
            Log.d(TAG, "Phone" + binding.phoneInput.getText());
            EventLogger.putParam(5, "done");
        }
        EventLogger.putParam(6, mAction);
        EventLogger.logEvent(5);
    }

    public final void setCardNumberFilter() {
        InputFilter[] filterArray_19 = new InputFilter[1];
        filterArray_19[0] = new InputFilter.LengthFilter(19);
        binding.typeCountInput.setFilters(filterArray_19);
    }

    /**
     * Reporting runs after super.onBackPressed has begun finishing the activity. The binding's
     * views can still be read at this point.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        reportFormStatus("boton_regresar");
    }

    /**
     * Removing first keeps a single copy attached when switching between types "3" and "5".
     * Removing a watcher that is not attached does nothing.
     */
    public final void addGroupingWatcher() {
        binding.typeCountInput.removeTextChangedListener(groupingWatcher);
        binding.typeCountInput.addTextChangedListener(groupingWatcher);
    }

    /**
     * The error is turned off only when it is currently on.
     */
    public static void clearErrorState(TextInputLayout mTextField) {
        if (mTextField.isErrorEnabled()) {
            mTextField.setErrorEnabled(false);
        }
    }

    /**
     * Regroups the digits after every edit, one space after each block of four, whatever the user
     * typed or deleted.
     */
    public class GroupingTextWatcher implements TextWatcher {
        /**
         * The last text this watcher wrote, used to recognise its own replace call.
         */
        public String lastFormatted = "";

        public GroupingTextWatcher() {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Any edit clears the account-number field's error.
            MelratoActivity.clearErrorState(MelratoActivity.this.binding.typeCountLayout);
        }

        @Override
        public final void afterTextChanged(Editable editText) {
            String text = editText.toString();
            // editText.replace fires afterTextChanged again with the formatted text. That text
            // equals lastFormatted, so the second pass does nothing and the loop stops.
            if (!this.lastFormatted.equals(text)) {
                String digits = text.replace(" ", "");
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < digits.length(); index++) {
                    // Existing spaces are stripped first, so the grouping is rebuilt from scratch
                    // each time. Example: "12345" becomes "1234 5", and deleting the 5 gives
                    // "1234" with no trailing space.
                    if (index > 0 && index % 4 == 0) {
                        builder.append(" ");
                    }
                    builder.append(digits.charAt(index));
                }
                this.lastFormatted = builder.toString();
                editText.replace(0, editText.length(), this.lastFormatted);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }
    }
}
