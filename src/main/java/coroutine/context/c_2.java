package coroutine.context;

import androidx.fragment.app.w_2;

import java.util.concurrent.atomic.AtomicReference;

import wj.f_2;

public final class c_2 extends w_2 {
  public final w_2 w;
  public final f_2 x;
  public c_2(d_2 source, f_2 scheduler) {
    this.w = source;
    this.x = scheduler;
  }

  @Override
  public final void F(wj.a_2 observer) {
    this.w.E(new a_2(observer, this.x));
  }

  public static final class a_2 extends AtomicReference<xj.b_2> implements wj.a_2, xj.b_2, Runnable {
    public final wj.a_2 v;
    public final f_2 w;
    public Throwable x;

    public a_2(wj.a_2 observer, f_2 scheduler) {
      this.v = observer;
      this.w = scheduler;
    }

    @Override
    public final void a() {
      // Completion is not delivered here. The scheduled task's handle is kept in this reference,
      // and run delivers the completion later on the scheduler.
      ak.a_2.j(this, this.w.b(this));
    }

    @Override
    public final void b(xj.b_2 disposable) {
      if(ak.a_2.k(this, disposable)) {
        this.v.b(this);
      }
    }

    @Override
    public final void d() {
      ak.a_2.i(this);
    }

    @Override
    public final void onError(Throwable th) {
      // The error is stored first so that run finds it on the scheduler thread. Run clears it and
      // sends the error, otherwise completion.
      this.x = th;
      ak.a_2.j(this, this.w.b(this));
    }

    @Override
    public final void run() {
      Throwable th = this.x;
      if (th != null) {
        this.x = null;
        this.v.onError(th);
      } else {
        this.v.a();
      }
    }
  }
}
