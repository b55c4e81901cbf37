package coroutine.context;

import androidx.fragment.app.w_2;

import java.util.concurrent.atomic.AtomicInteger;

import actions.FinallyAction;

public final class a_2 extends w_2 {
  public final w_2 w;
  public final zj.a_2 x;
  public a_2(c_2 source, FinallyAction action) {
    this.w = source;
    this.x = action;
  }

  @Override
  public final void F(wj.a_2 observer) {
    this.w.E(new a_3(observer, this.x));
  }

  /**
   * The atomic counter goes from 0 to 1 once, so the action runs a single time across completion,
   * error and dispose.
   */
  public static final class a_3 extends AtomicInteger implements wj.a_2, xj.b_2 {
    public final wj.a_2 v;
    public final zj.a_2 w;
    public xj.b_2 x;
    public a_3(wj.a_2 observer, zj.a_2 action) {
      this.v = observer;
      this.w = action;
    }

    @Override
    public final void a() {
      // The downstream gets the terminal event before the action runs.
      this.v.a();
      c();
    }

    @Override
    public final void b(xj.b_2 disposable) {
      if(ak.a_2.l(this.x, disposable)) {
        this.x = disposable;
        // It passes itself downstream, so a dispose from there also runs the action.
        this.v.b(this);
      }
    }

    // Runs the action at most once.
    public final void c() {
      if (compareAndSet(0, 1)) {
        try {
          this.w.run();
        }catch(Throwable th) {
          oa.a_2.C0(th);
          kk.a_2.a(th);
        }
      }
    }

    @Override
    public final void d() {
      this.x.d();
      c();
    }

    @Override
    public final void onError(Throwable throwable) {
      this.v.onError(throwable);
      c();
    }
  }
}
