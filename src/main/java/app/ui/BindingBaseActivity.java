/*
 * Base activity for data-binding screens that sets up Hilt injection. The constructor registers a
 * RecuperarPassCallback, which injects the activity when its context becomes available.
 * generatedComponent lazily creates the activity component that callback uses, and the default
 * view model factory is routed through Hilt.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseActivity;

public abstract class BindingBaseActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  public BindingBaseActivity() {
    addOnContextAvailableListener(new RecuperarPassCallback(this));
  }

  /** Returns the view model factory built from the superclass default. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
