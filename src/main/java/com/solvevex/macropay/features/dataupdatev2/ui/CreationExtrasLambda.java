package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.activity.ComponentActivity;

import ll.j_2;

/**
 * Third supplier for the popUpViewModel holder. It returns activity.h() on each call.
 */
public final class CreationExtrasLambda extends j_2 implements kl.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object z() {
        return this.activity.h();
    }
}
