/*
 * Listens to the SMS code input. When the view reports the code complete, it enables the resend
 * button, changes its background and stores the text in smsCode.
 */
package app.melrato;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.melrato.SmsActivity;
import com.solvevex.macropay.libs.sms.SmsConfirmationView;

public final class SmsConfirmationListener implements SmsConfirmationView.OnChangeListener {
    public final SmsActivity activity;

    public SmsConfirmationListener(SmsActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onChange(String text, boolean completed) {
        SmsActivity smsActivity = this.activity;
        // Partial input does nothing. The button is never disabled again here, and smsCode keeps
        // the last completed code.
        if (completed) {
            smsActivity.binding.resendButton.setEnabled(true);
            smsActivity.binding.resendButton.setBackgroundResource(R.drawable.shape_backgraound_btn_melrato);
            smsActivity.smsCode = text;
        }
    }
}
