/*
 * Receives the result of the address lookup started in ActivityClickRouter's case 0. It keeps the
 * activity and the CustomerRecord built from the form. onError replaces the progress indicator
 * with an error alert that shows the given message.
 */
package app.ui;

import app.callbacks.ConfirmarViewModel;
import app.camera.capture.DialogClickListener;
import app.model.CustomerRecord;
import utils.AlertDialogs;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.ConfirmarActivity;

/**
 * Reports a failed address lookup of ConfirmarActivity to the user.
 */
public final class ConfirmarRequestListener implements ConfirmarViewModel.DireccionListener {
    public final ConfirmarActivity activity;
    /**
     * The record built from the form. onError does not read it.
     */
    public final CustomerRecord request;

    public ConfirmarRequestListener(ConfirmarActivity activity, CustomerRecord request) {
        this.activity = activity;
        this.request = request;
    }

    /**
     * Progress is hidden before the alert opens, so the alert is not covered. Its single "Aceptar"
     * button is handled by DialogClickListener(1).
     */
    public final void onError(String message) {
        AlertDialogs.hideProgress();
        ConfirmarActivity self = activity;
        AlertDialogs.showAlert(
                self,
                "Error",
                message,
                Boolean.FALSE,
                R.drawable.decepcionado_50,
                new DialogClickListener(1),
                "Aceptar"
        );
    }
}
