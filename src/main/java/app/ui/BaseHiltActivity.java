package app.ui;

public abstract class BaseHiltActivity extends f.g_2 implements sj.b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public final Object componentLock;
  public boolean injected;

  public BaseHiltActivity() {
    this.componentLock = new Object();
    this.injected = false;
    m(new LoginInjectionListener(this));
  }

  @Override
  public final Object d() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and only one
    // manager is ever created per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final androidx.lifecycle.q0_2.b_2 f() {
    return qj.a_2.a(this, super.f());
  }
}
