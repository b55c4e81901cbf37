package app.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Holds a lazily created component manager and a one-time injection flag for the SMS screen.
 */
public abstract class SendSmsBaseActivity extends f.g_2 implements sj.b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Double-checked locking on the volatile field creates the manager exactly once, even under
   * concurrent calls.
   */
  @Override
  public final Object d() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.d();
  }

  public boolean injected = false;

  /**
   * The injection callback is passed to m during construction.
   */
  public SendSmsBaseActivity() {
    m(new SendSmsCallback(this));
  }

  /** Returns the view model factory built from the superclass default. */
  @Override
  public final ViewModelProvider.Factory f() {
    return qj.a_2.a(
      this, super.f());
  }
}
