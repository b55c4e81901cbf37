package coroutine.context;

import androidx.fragment.app.w_2;

import actions.CompletableAction;

public final class b_2 extends w_2 {
  public final zj.a_2 w;
  public b_2(CompletableAction action) {
    this.w = action;
  }

  @Override
  public final void F(wj.a_2 observer) {
    bk.a_2.c_2 disposeAction = bk.a_2.b;
    xj.d_2 parent = new xj.d_2(disposeAction);
    // The observer gets the disposable before the action runs, so it can dispose early and skip
    // the run.
    observer.b(parent);
    if(parent.a()) {
      return;
    }

    try {
      this.w.run();
    }catch (Throwable th) {
      oa.a_2.C0(th);
      // If it is disposed while running, the error goes to kk.a_2.a instead of the observer.
      if(!parent.a()) {
        observer.onError(th);
        return;
      }

      kk.a_2.a(th);
      return;
    }

    if(!parent.a()) {
      observer.a();
    }
  }
}
