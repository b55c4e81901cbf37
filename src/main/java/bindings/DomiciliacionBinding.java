package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_melrato (the bank-account form of the direct-debit enrolment), in the order
 * MelratoActivity passes them.
 */
public final class DomiciliacionBinding {
    public final ConstraintLayout rootView;
    public final MaterialAutoCompleteTextView bankInput;
    public final MaterialAutoCompleteTextView accountTypeInput;
    public final AppCompatButton nextButton;
    public final TextInputEditText holderNameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText typeCountInput;
    public final TextInputLayout holderNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout typeCountLayout;
    public final TextInputLayout bankLayout;
    public final TextInputLayout accountTypeLayout;
    public final TextView dateContractValue;
    public final TextView folioValue;
    public final TextView montoValue;

    public DomiciliacionBinding(ConstraintLayout rootView, MaterialAutoCompleteTextView bankInput,
            MaterialAutoCompleteTextView accountTypeInput, AppCompatButton nextButton,
            TextInputEditText holderNameInput, TextInputEditText phoneInput,
            TextInputEditText typeCountInput, TextInputLayout holderNameLayout,
            TextInputLayout phoneLayout, TextInputLayout typeCountLayout, TextInputLayout bankLayout,
            TextInputLayout accountTypeLayout, TextView dateContractValue, TextView folioValue,
            TextView montoValue) {
        this.rootView = rootView;
        this.bankInput = bankInput;
        this.accountTypeInput = accountTypeInput;
        this.nextButton = nextButton;
        this.holderNameInput = holderNameInput;
        this.phoneInput = phoneInput;
        this.typeCountInput = typeCountInput;
        this.holderNameLayout = holderNameLayout;
        this.phoneLayout = phoneLayout;
        this.typeCountLayout = typeCountLayout;
        this.bankLayout = bankLayout;
        this.accountTypeLayout = accountTypeLayout;
        this.dateContractValue = dateContractValue;
        this.folioValue = folioValue;
        this.montoValue = montoValue;
    }
}
