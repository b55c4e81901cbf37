/*
 * Supplies the activity's default view model factory to the ViewModelLazy for LoginMainViewModel,
 * so the login view model is built with the activity's own factory on first access.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginDefaultFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginDefaultFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
