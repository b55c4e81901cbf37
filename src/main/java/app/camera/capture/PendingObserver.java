package app.camera.capture;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.activities.ConfirmacionActivity;
import com.solvevex.macropay.activities.SendSmsActivity;

import sim.response.ConfirmarSmsResponse;

/**
 * LiveData observer merged by R8; kind selects the screen.
 * 3: SendSmsActivity, answer of POST confirmar_sms (MainViewModel.pendingResult; a CodigoError on
 * failure). The outcome goes through Constants.successCode/errorMessage to ConfirmacionActivity,
 * which shows it; the countdown stops and the SMS screen closes.
 */
public final class PendingObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public PendingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 3: {
                SendSmsActivity activity = (SendSmsActivity) target;
                ConfirmarSmsResponse response = (ConfirmarSmsResponse) value;
                Constants.successCode = response.success;
                Constants.errorMessage = response.message;
                activity.countDownTimer.cancel();
                activity.startActivity(new Intent(activity, ConfirmacionActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("Unhandled observer kind " + kind);
        }
    }
}
