/*
 * Completable that runs an Action when subscribed, then signals onComplete, or onError with what
 * the action threw. The observer gets a Disposable over an empty runnable, so disposing only sets
 * a flag, which is checked before running and before each signal.
 */
package coroutine.context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

import actions.CompletableAction;

public final class b_2 extends Completable {
  public final Action w;
  public b_2(CompletableAction action) {
    this.w = action;
  }

  @Override
  protected final void subscribeActual(CompletableObserver observer) {
    Runnable disposeAction = Functions.EMPTY_RUNNABLE;
    Disposable parent = Disposable.fromRunnable(disposeAction);
    observer.onSubscribe(parent);
    if(parent.isDisposed()) {
      return;
    }

    try {
      this.w.run();
    }catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      // If the subscription was disposed while the action ran, the error goes to kk.a_2.a instead
      // of the observer.
      if(!parent.isDisposed()) {
        observer.onError(th);
        return;
      }

      kk.a_2.a(th);
      return;
    }

    if(!parent.isDisposed()) {
      observer.onComplete();
    }
  }
}
