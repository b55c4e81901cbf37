/*
 * Holds the ConfirmarActivity for ConfirmarViewModel's settlement callback and declares no methods
 * of its own.
 */
package app.ui;

import app.callbacks.ConfirmarViewModel;
import com.solvevex.macropay.activities.ConfirmarActivity;

public final class ConfirmarResultListener implements ConfirmarViewModel.AsentamientoListener {
    public final ConfirmarActivity activity;

    public ConfirmarResultListener(ConfirmarActivity activity) {
        this.activity = activity;
    }
}
