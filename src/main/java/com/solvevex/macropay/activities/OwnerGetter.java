/*
 * Supplies the activity's default creation extras as a zero-argument function; ViewModelLazy calls
 * it lazily when it first builds the view model.
 */
package com.solvevex.macropay.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public OwnerGetter(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
