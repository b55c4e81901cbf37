package app.camera.capture;

import android.app.Activity;

/**
 * Accept action of a confirmation dialog. Kind 9 (MainActivity's exit dialog) closes every
 * activity of the task.
 */
public final class DialogAction implements Runnable {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((Activity) target).finishAffinity();
                break;
        }
    }
}
