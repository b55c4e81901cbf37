package timer;

import com.androchef.happytimer.countdowntimer.NormalCountDownView;

/**
 * Tick listener that NormalCountDownView puts on its helper: shows the remaining seconds when
 * counting down and the elapsed ones when counting up.
 */
public final class CountDownViewListener implements CountDownHelper.TickListener {
    public final NormalCountDownView view;

    public CountDownViewListener(NormalCountDownView view) {
        this.view = view;
    }

    @Override
    public void onTick(int completedSeconds, int remainingSeconds) {
        view.j(completedSeconds, view.V == NormalCountDownView.TimerType.COUNT_DOWN ? remainingSeconds : completedSeconds);
    }
}
