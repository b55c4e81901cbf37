/*
 * Counts down from 120000 ms in one-second steps and writes the remaining time to the activity's
 * timerText on each tick. When it finishes, it marks that a resend is allowed and asks the
 * activity to update its resend state.
 */
package app.ui;

import android.os.CountDownTimer;

import com.solvevex.macropay.activities.SendSmsActivity;

/**
 * Two-minute countdown that shows the remaining time in the activity.
 */
public final class SmsCountdownTimer extends CountDownTimer {
    public final SendSmsActivity activity;

    public SmsCountdownTimer(SendSmsActivity activity) {
        super(120000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the part below a second. For example, 119400 ms becomes 119
        // seconds and is shown as "01:59".
        long totalSeconds = millisUntilFinished / 1000;
        String formatted = android.text.format.DateUtils.formatElapsedTime(totalSeconds);
        activity.timerText.setText(formatted);
    }

    @Override
    public void onFinish() {
        // canResend is set before updateResendState, so the update sees the new value.
        activity.canResend = true;
        activity.updateResendState();
    }
}
