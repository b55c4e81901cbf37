package timer;

import android.os.CountDownTimer;

/**
 * The countdown engine behind NormalCountDownView (happytimer's HappyTimer): it holds the timer,
 * its length and its state, and tells the tick and state listeners.
 */
public final class CountDownHelper {
    public static final int STATE_RUNNING = 1;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_READY = 5;
    public static final int STATE_STOPPED = 6;

    /** Told of each state change; every method is optional. */
    public interface StateChangeListener {
        default void onStateChange(int state, int completedSeconds, int remainingSeconds) {
        }
    }

    /** Told of each tick of the timer. */
    public interface TickListener {
        void onTick(int completedSeconds, int remainingSeconds);
    }

    public int state;
    /** Length of the countdown in milliseconds. */
    public long duration;
    public CountDownTimer timer;
    public TickListener listener;
    public StateChangeListener stateListener;
    public int totalSeconds;
    public int completedSeconds;

    public CountDownHelper(int totalTimeInSeconds) {
        this.totalSeconds = totalTimeInSeconds;
        this.duration = totalTimeInSeconds * 1000L;
        this.timer = new HelperCountDownTimer(this, this.duration);
        this.state = STATE_READY;
    }

    public void setState(int state) {
        this.state = state;
        if (stateListener != null) {
            stateListener.onStateChange(state, completedSeconds, totalSeconds - completedSeconds);
        }
    }
}
