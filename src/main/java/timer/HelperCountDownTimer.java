package timer;

import android.os.CountDownTimer;

/**
 * The CountDownTimer of a CountDownHelper: ticks every second, passing the elapsed and remaining
 * seconds to the helper's tick listener, and marks the helper finished at the end.
 */
public final class HelperCountDownTimer extends CountDownTimer {
    public final CountDownHelper helper;

    public HelperCountDownTimer(CountDownHelper helper, long duration) {
        super(duration, 1000);
        this.helper = helper;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int remaining = (int) Math.ceil(millisUntilFinished / 1000.0);
        helper.completedSeconds = helper.totalSeconds - remaining;
        if (helper.listener != null) {
            helper.listener.onTick(helper.completedSeconds, remaining);
        }
    }

    @Override
    public void onFinish() {
        helper.completedSeconds = helper.totalSeconds;
        if (helper.listener != null) {
            helper.listener.onTick(helper.totalSeconds, 0);
        }
        helper.setState(CountDownHelper.STATE_FINISHED);
    }
}
