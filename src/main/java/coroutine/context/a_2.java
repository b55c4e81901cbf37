/*
 * Completable that runs a final Action once its source, a c_2, ends or is disposed. Each
 * subscription wraps the observer in a_3, which forwards onComplete and onError downstream and
 * then calls c(); dispose disposes upstream and also calls c(). The AtomicInteger value of a_3
 * starts at 0 and c() flips it to 1 with compareAndSet, so only the first of these callers reaches
 * the action.
 */
package coroutine.context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.atomic.AtomicInteger;

import actions.FinallyAction;

public final class a_2 extends Completable {
  public final Completable w;
  public final Action x;
  public a_2(c_2 source, FinallyAction action) {
    this.w = source;
    this.x = action;
  }

  @Override
  protected final void subscribeActual(CompletableObserver observer) {
    this.w.subscribe(new a_3(observer, this.x));
  }

  public static final class a_3 extends AtomicInteger implements CompletableObserver, Disposable {
    public final CompletableObserver v;
    public final Action w;
    public Disposable x;
    public a_3(CompletableObserver observer, Action action) {
      this.v = observer;
      this.w = action;
    }

    @Override
    public final void onComplete() {
      // Downstream hears the completion before the action runs.
      this.v.onComplete();
      c();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      if(ak.a_2.l(this.x, disposable)) {
        this.x = disposable;
        this.v.onSubscribe(this);
      }
    }

    // Runs the action at most once.
    public final void c() {
      if (compareAndSet(0, 1)) {
        try {
          this.w.run();
        }catch(Throwable th) {
          // Fatal errors are rethrown; any other error from the action goes to kk.a_2.a rather
          // than to the observer, which has already been signalled or disposed.
          Exceptions.throwIfFatal(th);
          kk.a_2.a(th);
        }
      }
    }

    @Override
    public final void dispose() {
      this.x.dispose();
      c();
    }

    @Override
    public final boolean isDisposed() {
      return this.x.isDisposed();
    }

    @Override
    public final void onError(Throwable throwable) {
      this.v.onError(throwable);
      c();
    }
  }
}
