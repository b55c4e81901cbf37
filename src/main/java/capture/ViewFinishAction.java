package capture;

import android.view.View;

/**
 * App end-of-animation action that R8 merged; kind selects the job.
 * 10: HomeFragment's direct-access button: once the delay has run, the container is shown and the
 * button enabled.
 */
public final class ViewFinishAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ViewFinishAction(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                ((View) target).setVisibility(View.VISIBLE);
                ((View) extra).setEnabled(true);
                return;
            default:
                throw new IllegalStateException("Unhandled action kind " + kind);
        }
    }
}
