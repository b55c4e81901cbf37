package coroutine.context;

import androidx.fragment.app.w_2;

import java.util.concurrent.atomic.AtomicReference;

import wj.f_2;

public final class d_2 extends w_2 {
  public final w_2 w;
  public final f_2 x;
  public d_2(b_2 source, hk.b_2 scheduler) {
    this.w = source;
    this.x = scheduler;
  }

  @Override
  public final void F(wj.a_2 observer) {
    a_2 parent = new a_2(this.w, observer);
    // The observer can dispose before the source is subscribed.
    observer.b(parent);

    // Subscribing to the source happens in run on the scheduler, not on the calling thread.
    xj.b_2 scheduled = this.x.b(parent);
    ak.d_2 task = parent.w;
    task.getClass();
    ak.a_2.j(task, scheduled);
  }

  public static final class a_2 extends AtomicReference<xj.b_2> implements wj.a_2, xj.b_2, Runnable {
    public final wj.a_2 v;
    public final w_2 x;
    public final ak.d_2 w = new ak.d_2();


    public a_2(w_2 source, wj.a_2 observer) {
      this.v = observer;
      this.x = source;
    }

    @Override
    public final void a() {
      this.v.a();
    }

    @Override
    public final void b(xj.b_2 disposable) {
      ak.a_2.k(this, disposable);
    }

    @Override
    public final void d() {
      // Disposing clears both the upstream reference and the scheduled task, so a pending
      // subscribe is cancelled too.
      ak.a_2.i(this);
      ak.d_2 task = this.w;
      task.getClass();
      ak.a_2.i(task);
    }

    @Override
    public final void onError(Throwable th) {
      this.v.onError(th);
    }

    @Override
    public final void run() {
      this.x.E(this);
    }
  }
}
