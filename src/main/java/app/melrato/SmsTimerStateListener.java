/*
 * Holds the SMS activity for the countdown state callbacks; SmsTaskListener registers it on
 * countdownView each time a code is sent.
 */
package app.melrato;

import com.solvevex.macropay.activities.melrato.SmsActivity;

import timer.CountDownHelper;

public final class SmsTimerStateListener implements CountDownHelper.StateChangeListener {
    public final SmsActivity activity;

    public SmsTimerStateListener(SmsActivity smsActivity) {
        this.activity = smsActivity;
    }
}
