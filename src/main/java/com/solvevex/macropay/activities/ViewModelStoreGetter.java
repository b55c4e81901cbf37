/*
 * Supplies the activity's ViewModelStore as a zero-argument function, so ViewModelLazy in
 * SendSmsActivity keeps its view model in the store owned by that activity.
 */
package com.solvevex.macropay.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreGetter(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        // The store call raises an error if the activity returns null.
        final ViewModelStore k = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(k, "viewModelStore");
        return k;
    }
}
