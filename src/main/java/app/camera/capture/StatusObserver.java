package app.camera.capture;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.ShowContractActivity;

import response.StatusResponse;
import utils.AlertDialogs;

/**
 * Observer that R8 merged; kind selects the job.
 * 1: ConfirmarActivity's address was stored (guardar_direccion, through LiveDataCallbackF): on
 * success the loan flow goes on to the contract; otherwise the reply's message, or the error text
 * that the callback posted, is shown and the screen stays.
 */
public final class StatusObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public StatusObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                final ConfirmarActivity activity = (ConfirmarActivity) target;
                AlertDialogs.hideLoading();
                if (value instanceof StatusResponse && ((StatusResponse) value).isSuccess()) {
                    activity.startActivity(new Intent(activity, ShowContractActivity.class));
                    activity.finish();
                } else {
                    final String message = value instanceof StatusResponse
                            ? ((StatusResponse) value).getMsg() : String.valueOf(value);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled observer kind " + kind);
        }
    }
}
