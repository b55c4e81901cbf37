/*
 * Completable that subscribes to a d_2 source and re-emits its terminal signal on the given
 * Scheduler. The inner a_2 is both the upstream observer and the downstream Disposable: onComplete
 * and onError schedule a_2 itself as a Runnable, and run then delivers either the stored error or
 * completion to the downstream observer.
 */
package coroutine.context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends Completable {
  public final Completable w;
  public final Scheduler x;
  public c_2(d_2 source, Scheduler scheduler) {
    this.w = source;
    this.x = scheduler;
  }

  @Override
  protected final void subscribeActual(CompletableObserver observer) {
    this.w.subscribe(new a_2(observer, this.x));
  }

  public static final class a_2 extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    public final CompletableObserver v;
    public final Scheduler w;
    public Throwable x;

    public a_2(CompletableObserver observer, Scheduler scheduler) {
      this.v = observer;
      this.w = scheduler;
    }

    @Override
    public final void onComplete() {
      ak.a_2.j(this, this.w.scheduleDirect(this));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      if(ak.a_2.k(this, disposable)) {
        this.v.onSubscribe(this);
      }
    }

    @Override
    public final void dispose() {
      ak.a_2.i(this);
    }

    @Override
    public final boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onError(Throwable th) {
      // The error is stored before scheduling so run can tell the two outcomes apart.
      this.x = th;
      ak.a_2.j(this, this.w.scheduleDirect(this));
    }

    @Override
    public final void run() {
      // A null x means the source completed.
      Throwable th = this.x;
      if (th != null) {
        // Cleared before delivery so the throwable is not held after it is passed on.
        this.x = null;
        this.v.onError(th);
      } else {
        this.v.onComplete();
      }
    }
  }
}
