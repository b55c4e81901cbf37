/*
 * Click handler that runs action only when more than intervalMillis have passed since the last
 * accepted click, timed with elapsedRealtime and stored in clickState.v.
 */
package app.mati.prefetch2;

import android.os.SystemClock;
import android.view.View;

import app.functions.l_2;

import ll.i_2;
import ll.x_2;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final x_2 clickState;
    public final l_2 action;

    public ThrottledClickListener(long intervalMillis, x_2 clickState, l_2 action) {
        this.intervalMillis = intervalMillis;
        this.clickState = clickState;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The gap must be strictly greater. With an interval of 1000 and a last click at 5000, a
        // click at 5800 is dropped and leaves v unchanged, while one at 6001 runs and sets v to a
        // fresh clock read.
        if (SystemClock.elapsedRealtime() - clickState.v > intervalMillis) {
            clickState.v = SystemClock.elapsedRealtime();

            i_2.e(v, "it");
            action.L(v);
        }
    }
}
