/*
 * Bridges a LiveData into Compose state inside a disposable effect: invoking it registers a kind 0
 * ResultObserver bound to the owner's lifecycle, which copies each value into the MutableState,
 * and returns an ObserverDisposable that removes that same observer.
 */
package app.ui.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class ObserveEffectLambda extends Lambda implements Function1 {
    public final LiveData<Object> data;
    public final LifecycleOwner owner;
    public final MutableState<Object> state;

    public ObserveEffectLambda(LiveData<Object> data, LifecycleOwner owner, MutableState<Object> state) {
        // Arity 1 matches Function1, and invoke ignores its single argument.
        super(1);
        this.data = data;
        this.owner = owner;
        this.state = state;
    }

    // Mirrors the LiveData into the state until the effect is disposed
    @Override
    public final Object invoke(Object obj) {
        ResultObserver resultObserver = new ResultObserver(0, this.state);
        this.data.observe(this.owner, resultObserver);
        return new ObserverDisposable(this.data, resultObserver);
    }
}
