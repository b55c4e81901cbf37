package observers;

import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.activities.TransferReadyActivity;
import com.solvevex.macropay.activities.WaitingActivity;

import java.util.ArrayList;

import app.loan.BankInfo;
import app.loan.LoanOrder;
import response.BancosResponse;

/**
 * LiveData observer that R8 merged; kind selects the job and the class target is cast to.
 * 4: TransferActivity banks: fills bankList and the bank spinner, or shows the error dialog.
 * 5: WaitingActivity account data: closes the loader and leaves the screen once the loan is no
 *    longer waiting (estatus_prestamo 3): 4 opens TransferReadyActivity, any other the home screen.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 4: {
                final TransferActivity activity = (TransferActivity) target;
                if (obj instanceof BancosResponse && ((BancosResponse) obj).isSuccess()) {
                    // The spinner position indexes bankList, so both keep the response's order.
                    activity.bankList.addAll(((BancosResponse) obj).getBancos());
                    final ArrayList<String> names = new ArrayList<>();
                    for (Object bank : activity.bankList) {
                        names.add(((BankInfo) bank).banco);
                    }
                    final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.bankSpinner.setAdapter(adapter);
                    return;
                }
                activity.showErrorDialog();
                return;
            }
            case 5: {
                final WaitingActivity activity = (WaitingActivity) target;
                activity.loader.hide();
                final LoanOrder order = (LoanOrder) obj;
                // A failed fetch (null or msg set) keeps the wait screen; the next resume retries.
                if (order == null || order.msg != null || order.config == null) {
                    return;
                }
                final int status = order.config.estatus_prestamo;
                if (status == 3) {
                    return;
                }
                activity.startActivity(new Intent(activity, status == 4 ? TransferReadyActivity.class : MainActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("Unhandled observer kind " + kind);
        }
    }
}
