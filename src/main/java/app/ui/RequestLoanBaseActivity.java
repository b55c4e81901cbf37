/*
 * Base AppCompat activity that sets up Hilt injection. The constructor registers a
 * RequestLoanCallback that injects on first context availability, generatedComponent lazily builds
 * the activity component, and Hilt wraps the default view model factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

public abstract class RequestLoanBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field ensures that concurrent callers create only one
    // component manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  public RequestLoanBaseActivity() {
    addOnContextAvailableListener(new RequestLoanCallback(this));
  }

  /** Returns the view model factory built from the superclass default. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
