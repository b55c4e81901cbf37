/*
 * Effect result handed back by ObserveEffectLambda; dispose removes exactly the observer
 * registered with it, so the state stops receiving values once the effect is disposed.
 */
package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.compose.runtime.DisposableEffectResult;

public final class ObserverDisposable implements DisposableEffectResult {
    public final LiveData liveData;
    public final Observer observer;

    public ObserverDisposable(LiveData liveData, ResultObserver resultObserver) {
        this.liveData = liveData;
        this.observer = resultObserver;
    }

    @Override
    public final void dispose() {
        this.liveData.removeObserver(this.observer);
    }
}
