/*
 * Holds the ConfirmarActivity for ConfirmarViewModel's settlement-type callback and declares no
 * methods of its own.
 */
package app.ui;

import app.callbacks.ConfirmarViewModel;
import com.solvevex.macropay.activities.ConfirmarActivity;

public final class ConfirmarStatusListener implements ConfirmarViewModel.TipoAsentamientoListener {
    public final ConfirmarActivity activity;

    public ConfirmarStatusListener(ConfirmarActivity activity) {
        this.activity = activity;
    }
}
