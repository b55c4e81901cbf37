/*
 * LiveData observer for SmsActivity, with the branch chosen by mode. Mode 0 handles the send-code
 * result: a SendRequestCodeResponse updates the attempt dates and count in preferences and
 * restarts the countdown view, and anything else shows result 404 and closes the activity. Other
 * modes handle the verification result. An ApiResponse with JSON content closes the activity and
 * shows its status; otherwise an error dialog appears.
 */
package app.melrato;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.androchef.happytimer.countdowntimer.NormalCountDownView;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.melrato.SmsActivity;

import utils.AlertDialogs;
import utils.PreferencesHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonParser;
import response.ApiResponse;
import response.SendRequestCodeResponse;
import timer.CountDownHelper;
import timer.CountDownViewListener;
import timer.HelperCountDownTimer;

public final class SmsTaskListener implements Observer {
    /**
     * 0 selects the send-code handling; every other value selects the verification handling.
     */
    public final int mode;
    public final SmsActivity activity;

    public SmsTaskListener(SmsActivity smsActivity, int mode) {
        this.mode = mode;
        this.activity = smsActivity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.mode) {
            case 0:
                SmsActivity smsActivity = this.activity;
                // Each branch first dismisses the loading dialog and removes all observers of its
                // LiveData from the activity, so a result is handled only once.
                smsActivity.loadingDialog.dismiss();
                smsActivity.viewModel.loadingLiveData.removeObservers(smsActivity);
                if (result instanceof SendRequestCodeResponse) {
                    // No last-attempt date means no attempt is recorded yet. The first and last
                    // dates are set to now, and the stored count is incremented.
                    if (PreferencesHelper.getString(smsActivity, "DATE_LAST_INTENT_SMS") == null) {
                        PreferencesHelper.putString(smsActivity, "DATE_LAST_INTENT_SMS", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()).format(new Date()));
                        PreferencesHelper.putInt(PreferencesHelper.getInt(smsActivity, "NUMBER_INTENTS_SMS") + 1, smsActivity, "NUMBER_INTENTS_SMS");
                        PreferencesHelper.putString(smsActivity, "DATE_FIRST_INTENT_SMS", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()).format(new Date()));
                    } else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault());
                        String now = simpleDateFormat.format(new Date());
                        try {
                            String firstIntent = PreferencesHelper.getString(smsActivity, "DATE_FIRST_INTENT_SMS");
                            Date nowDate = simpleDateFormat.parse(now);
                            Date firstDate = simpleDateFormat.parse(firstIntent);
                            // Minutes since the first attempt, from integer division of
                            // milliseconds, so 9 minutes 59 seconds gives 9.
                            long minutes = (nowDate.getTime() - firstDate.getTime()) / 1000 / 60;
                            long days = (minutes / 60) / 24;
                            boolean limitReached = true;
                            boolean windowElapsed = minutes > 8;
                            // For example, count 2 at minute 10 becomes 3, count 3 at minute 10
                            // stays 3, and count 5 at minute 4 becomes 6.
                            if (PreferencesHelper.getInt(smsActivity, "NUMBER_INTENTS_SMS") < 3) {
                                limitReached = false;
                            }
                            // Count the attempt unless the limit was reached after the waiting window.
                            if (!windowElapsed || !limitReached) {
                                PreferencesHelper.putInt(PreferencesHelper.getInt(smsActivity, "NUMBER_INTENTS_SMS") + 1, smsActivity, "NUMBER_INTENTS_SMS");
                                PreferencesHelper.putString(smsActivity, "DATE_LAST_INTENT_SMS", new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault()).format(new Date()));
                            }
                        } catch (ParseException e) {
                            // A date that fails to parse is printed and the counters stay
                            // unchanged; the countdown below still starts.
                            e.printStackTrace();
                        }
                    }
                    smsActivity.binding.countdownView.setVisibility(View.VISIBLE);
                    NormalCountDownView countDownView = smsActivity.binding.countdownView;
                    // The countdown is rebuilt on every successful send. W is set to 120, p() is
                    // called, and a new CountDownHelper built from W replaces a0, with a listener
                    // tied back to this view.
                    countDownView.W = 120;
                    countDownView.p();
                    CountDownHelper helper = new CountDownHelper(countDownView.W);
                    countDownView.a0 = helper;
                    helper.listener = new CountDownViewListener(countDownView);
                    // Initial display depends on the view's counting mode.
                    int ordinal = countDownView.V.ordinal();
                    // Ordinal 0 calls j(0, 0), ordinal 1 calls j(0, W), and any other ordinal
                    // skips the call.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            countDownView.j(0, countDownView.W);
                        }
                    } else {
                        countDownView.j(0, 0);
                    }
                    smsActivity.binding.countdownView.setStateChangeListener(new SmsTimerStateListener(smsActivity));
                    CountDownHelper timerHelper = smsActivity.binding.countdownView.a0;
                    // The helper is read back from the view. State 6 gets a new
                    // HelperCountDownTimer for its duration; state 5 starts the timer if there is
                    // one and moves to state 1.
                    if (timerHelper != null) {
                        if (timerHelper.state == 6) {
                            timerHelper.timer = new HelperCountDownTimer(timerHelper, timerHelper.duration);
                        }
                        if (timerHelper.state == 5) {
                            CountDownTimer countDownTimer = timerHelper.timer;
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            }
                            timerHelper.setState(1);
                        }
                    }
                    return;
                }
                // Any result other than a SendRequestCodeResponse shows the result screen with 404
                // and closes the activity.
                SmsActivity.showResultFragment(404);
                smsActivity.finish();
                return;
            default:
                SmsActivity smsActivity2 = this.activity;
                smsActivity2.loadingDialog.dismiss();
                smsActivity2.viewModel.successLiveData.removeObservers(smsActivity2);
                String message;
                // An ApiResponse whose content parses as JSON closes the activity and shows its
                // status. If parsing throws, the message stays the fixed data-structure error
                // text.
                if (result instanceof ApiResponse) {
                    ApiResponse apiResponse = (ApiResponse) result;
                    message = "Error en la estructura de los datos";
                    try {
                        new JsonParser().parse(apiResponse.getContent());
                        smsActivity2.finish();
                        SmsActivity.showResultFragment(apiResponse.getStatus());
                        return;
                    } catch (Exception ignored) {
                        // Falls through to the error dialog.
                    }
                } else {
                    // A result that is not an ApiResponse must be a String, which becomes the
                    // dialog message; any other type throws ClassCastException.
                    message = (String) result;
                }
                // The error dialog is shown while the activity stays open.
                AlertDialogs.show(smsActivity2, "Error", message, Boolean.FALSE, R.drawable.caritas_3_04, new androidx.activity.b_2(12, smsActivity2), "OK");
                return;
        }
    }
}
