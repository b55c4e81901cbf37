/*
 * Supplies the activity's default CreationExtras to the ViewModelLazy that builds
 * PopUpDataUpdateViewModel. It is evaluated when that view model is first requested, not when the
 * activity is constructed.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
