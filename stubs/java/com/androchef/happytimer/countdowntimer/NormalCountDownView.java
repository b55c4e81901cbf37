package com.androchef.happytimer.countdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import timer.CountDownHelper;

/**
 * Stand-in for com.androchef happytimer's NormalCountDownView (not served), with only the members
 * the app calls, under the minified names it calls them by: W = totalTimeInSeconds, V = timerType,
 * a0 = the HappyTimer, p() = resetTimer(), j(completed, shown) = setTimerText; stopTimer() and
 * setStateChangeListener() keep their names. It shows the time as mm:ss in one TextView.
 */
public class NormalCountDownView extends LinearLayout {

    /** Counting direction; COUNT_UP shows the elapsed seconds, COUNT_DOWN the remaining ones. */
    public enum TimerType {
        COUNT_UP,
        COUNT_DOWN
    }

    public int W;
    public TimerType V = TimerType.COUNT_DOWN;
    public CountDownHelper a0;
    public CountDownHelper.StateChangeListener stateChangeListener;
    private final TextView timerText;

    public NormalCountDownView(Context context) {
        this(context, null);
    }

    public NormalCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        timerText = new TextView(context);
        addView(timerText);
    }

    /** Stops a running timer and shows the start value again. */
    public void p() {
        stopTimer();
        j(0, V == TimerType.COUNT_DOWN ? W : 0);
    }

    /** Shows the given number of seconds as mm:ss. */
    public void j(int completedSeconds, int shownSeconds) {
        timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", shownSeconds / 60, shownSeconds % 60));
    }

    public void setStateChangeListener(CountDownHelper.StateChangeListener listener) {
        this.stateChangeListener = listener;
        if (a0 != null) {
            a0.stateListener = listener;
        }
    }

    public void stopTimer() {
        if (a0 != null) {
            CountDownTimer countDownTimer = a0.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            a0.setState(CountDownHelper.STATE_STOPPED);
        }
    }
}
