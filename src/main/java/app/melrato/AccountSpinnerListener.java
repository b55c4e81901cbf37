/*
 * Handles taps in MelratoActivity's account-type list. Each tap clears the account-type error,
 * stores the tapped position in requestedBankSpinnerState and empties typeCountInput. The
 * placeholder row then disables that input. A real row enables it and passes the matching catalog
 * entry's code to applyAccountType.
 */
package app.melrato;

import android.view.View;
import android.widget.AdapterView;

import app.loan.AccountType;

import com.solvevex.macropay.activities.melrato.MelratoActivity;

public final class AccountSpinnerListener implements AdapterView.OnItemClickListener {
    public final MelratoActivity activity;

    public AccountSpinnerListener(MelratoActivity melratoActivity) {
        this.activity = melratoActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MelratoActivity melratoActivity = this.activity;
        MelratoActivity.clearErrorState(melratoActivity.binding.accountTypeLayout);
        melratoActivity.requestedBankSpinnerState = position;
        // The field is cleared on every pick, so a count typed for one account type never carries
        // over to the next one.
        melratoActivity.binding.typeCountInput.setText("");
        // Position 0 is the placeholder entry; real accounts start at 1.
        if (position == 0) {
            melratoActivity.applyAccountType("0");
            melratoActivity.binding.typeCountInput.setEnabled(false);
            return;
        }
        melratoActivity.binding.typeCountInput.setEnabled(true);
        // The list is offset by one from the catalog because of the placeholder row, so position 3
        // reads getCuentas().get(2). The cast throws ClassCastException if an entry is not an
        // AccountType.
        melratoActivity.applyAccountType(((AccountType) melratoActivity.catalog.getCuentas().get(position - 1)).getCve_tipo_cuenta());
    }
}
