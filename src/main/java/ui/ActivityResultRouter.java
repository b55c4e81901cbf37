package ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.loan.AccountType;
import app.loan.BankEntry;
import app.model.BankAccountRequest;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.activities.melrato.MelratoActivity;
import com.solvevex.macropay.activities.melrato.SmsActivity;

import utils.PreferencesHelper;

/**
 * Activity-result callbacks, chosen by kind. Kind 1: the melrato contract screen came back; when
 * the contract was accepted (RESULT_OK) the bank-account request is built from the form and the
 * SMS-code screen is opened, which reads it from MainApplication.dependencyGraph.
 */
public final class ActivityResultRouter implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 1:
            default: {
                MelratoActivity activity = (MelratoActivity) this.target;
                // A cancelled contract leaves the form as it is.
                if (result == null || result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                BankAccountRequest request = new BankAccountRequest();
                request.setCve_solicitud(MainApplication.instance.viewModelFactory.getClave_solicitud());
                request.setClave_cliente(PreferencesHelper.getString(activity, "cve_cliente"));
                String bankName = String.valueOf(activity.binding.bankInput.getText());
                for (BankEntry bank : activity.catalog.getBancos()) {
                    if (bankName.equals(bank.getDescripcion())) {
                        request.setCve_banco(bank.getCve_banco());
                    }
                }
                String typeName = String.valueOf(activity.binding.accountTypeInput.getText());
                for (AccountType type : activity.catalog.getCuentas()) {
                    if (typeName.equals(type.getDescripcion())) {
                        request.setCve_tipo_cuenta(type.getCve_tipo_cuenta());
                    }
                }
                // The account number and the phone are sent as bare digits, without the grouping
                // spaces and the phone formatting.
                request.setCuenta_melrato(String.valueOf(activity.binding.typeCountInput.getText()).replaceAll("[^0-9]", ""));
                request.setCelular_banco_cliente(String.valueOf(activity.binding.phoneInput.getText()).replaceAll("[^0-9]", ""));
                request.setTitular_cuenta_melrato(String.valueOf(activity.binding.holderNameInput.getText()).trim());
                activity.session = request;
                MainApplication.instance.dependencyGraph = request;
                activity.startActivity(new Intent(activity, SmsActivity.class));
                // The form closes: the SMS screen shows its outcome on MainActivity, below it.
                activity.finish();
                return;
            }
        }
    }
}
