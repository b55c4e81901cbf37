package widgets;

/**
 * App runnable that R8 merged; kind selects the job.
 * 2: the "Bloqueado temporalmente" dialog of the home contact icons was accepted: the dialog has
 * closed itself and the screen stays as it is.
 */
public final class ButtonSlots implements Runnable {
    public final int kind;

    public ButtonSlots(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                return;
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
