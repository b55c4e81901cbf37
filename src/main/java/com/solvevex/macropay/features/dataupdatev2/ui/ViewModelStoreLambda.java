/*
 * Supplies the activity's ViewModelStore to the ViewModelLazy for PopUpDataUpdateViewModel. The
 * store is fetched on first access, and the view model is reused from it afterwards.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
