package app.camera.capture;

import android.content.DialogInterface;

/**
 * Dialog button listener that R8 merged; kind selects the job.
 * 1: closes the dialog (the "Aceptar" of ConfirmarActivity's address error alert).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("Unhandled dialog action " + kind);
        }
    }
}
