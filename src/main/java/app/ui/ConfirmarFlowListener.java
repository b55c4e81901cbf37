/*
 * Holds the ConfirmarActivity for ConfirmarViewModel's city callback and declares no methods of
 * its own.
 */
package app.ui;

import app.callbacks.ConfirmarViewModel;
import com.solvevex.macropay.activities.ConfirmarActivity;

public final class ConfirmarFlowListener implements ConfirmarViewModel.CiudadListener {
    public final ConfirmarActivity activity;

    public ConfirmarFlowListener(ConfirmarActivity activity) {
        this.activity = activity;
    }
}
