package actions;

import com.solvevex.macropay.activities.melrato.MelratoActivity;

/**
 * Button action of a message dialog, merged by R8; kind selects the screen.
 * 8: MelratoActivity's error dialog (the bank catalogs could not be read, ResultCallback 4):
 * without them the form cannot be filled, so the screen closes.
 */
public final class DialogButtonAction implements Runnable {
    public final int kind;
    public final Object target;

    public DialogButtonAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((MelratoActivity) target).finish();
                return;
            default:
                throw new IllegalStateException("Unhandled dialog action " + kind);
        }
    }
}
