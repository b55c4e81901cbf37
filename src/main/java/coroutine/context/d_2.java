/*
 * Completable that subscribes to a b_2 source on the given Scheduler, so the source's action runs
 * on a scheduler thread. subscribeActual hands the observer the inner a_2, then schedules it;
 * a_2.run subscribes the source with a_2 as its observer, and onComplete and onError pass straight
 * downstream. a_2 keeps the upstream Disposable in its own reference and the scheduled task in w,
 * and dispose clears both.
 */
package coroutine.context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends Completable {
  public final Completable w;
  public final Scheduler x;
  public d_2(b_2 source, Scheduler scheduler) {
    this.w = source;
    this.x = scheduler;
  }

  @Override
  protected final void subscribeActual(CompletableObserver observer) {
    a_2 parent = new a_2(this.w, observer);
    // The observer holds its Disposable before any work is scheduled.
    observer.onSubscribe(parent);

    Disposable scheduled = this.x.scheduleDirect(parent);
    SequentialDisposable task = parent.w;
    task.getClass();
    ak.a_2.j(task, scheduled);
  }

  public static final class a_2 extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    public final CompletableObserver v;
    public final Completable x;
    public final SequentialDisposable w = new SequentialDisposable();


    public a_2(Completable source, CompletableObserver observer) {
      this.v = observer;
      this.x = source;
    }

    @Override
    public final void onComplete() {
      this.v.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      ak.a_2.k(this, disposable);
    }

    @Override
    public final void dispose() {
      ak.a_2.i(this);
      SequentialDisposable task = this.w;
      task.getClass();
      ak.a_2.i(task);
    }

    @Override
    public final boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onError(Throwable th) {
      this.v.onError(th);
    }

    @Override
    public final void run() {
      // Runs on the scheduler's thread, so the source's subscription and its action happen there.
      this.x.subscribe(this);
    }
  }
}
