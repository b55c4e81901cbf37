package com.solvevex.macropay.activities;

import app.callbacks.ConfirmarViewModel;

/**
 * Target of ConfirmarStateCallback: the activity whose estado spinner is filled and the estado
 * to look up in the returned list.
 */
public final class ConfirmarActivityEstadoListener implements ConfirmarViewModel.EstadoListener {
    public final ConfirmarActivity activity;
    public final String estado;

    public ConfirmarActivityEstadoListener(ConfirmarActivity activity, String estado) {
        this.activity = activity;
        this.estado = estado;
    }
}
