/*
 * Holds the ConfirmarActivity for ConfirmarViewModel's municipality callback and declares no
 * methods of its own.
 */
package app.ui;

import app.callbacks.ConfirmarViewModel;
import com.solvevex.macropay.activities.ConfirmarActivity;

public final class ConfirmarSubmitListener implements ConfirmarViewModel.MunicipioListener {
    public final ConfirmarActivity activity;

    public ConfirmarSubmitListener(ConfirmarActivity activity) {
        this.activity = activity;
    }
}
