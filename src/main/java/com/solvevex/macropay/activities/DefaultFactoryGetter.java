/*
 * Supplies the activity's default ViewModel factory as a zero-argument Kotlin function;
 * SendSmsActivity passes it to ViewModelLazy, which calls invoke only when the view model is first
 * needed, so the factory is read at that moment.
 */
package com.solvevex.macropay.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public DefaultFactoryGetter(final ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        // The factory call raises an error if the activity returns null.
        final ViewModelProvider.Factory f = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(f, "defaultViewModelProviderFactory");
        return f;
    }
}
