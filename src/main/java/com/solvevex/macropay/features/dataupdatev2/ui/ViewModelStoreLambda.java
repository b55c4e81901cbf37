package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.activity.ComponentActivity;

import ll.j_2;

/**
 * First supplier for the popUpViewModel holder. It returns activity.k() on each call.
 */
public final class ViewModelStoreLambda extends j_2 implements kl.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object z() {
        return this.activity.k();
    }
}
