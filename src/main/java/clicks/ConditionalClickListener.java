package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that passes the clicked view to action. With debounce set, a click that comes
 * within one second of the previous accepted one is ignored (guards against double taps).
 */
public final class ConditionalClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 1000L;

    public final Function1 action;
    public final boolean debounce;
    private long lastClickTime;

    public ConditionalClickListener(Function1 action, boolean debounce) {
        this.action = action;
        this.debounce = debounce;
    }

    @Override
    public final void onClick(View v) {
        if (debounce) {
            final long now = SystemClock.elapsedRealtime();
            if (lastClickTime != 0L && now - lastClickTime < INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
        }
        action.invoke(v);
    }
}
