/*
 * Supplies Hilt dependency injection for a fragment that inflates the login layout. On attach it
 * wraps the host context in a component-aware wrapper and injects the instance once through the
 * generated component. The same wrapper mechanism is used for layout inflation and the default
 * ViewModel factory, so views and ViewModels see the same component. The component manager is
 * created lazily with double-checked locking, and the injected flag keeps repeated attaches from
 * injecting twice.
 */
package login2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.R;

import app.contextfix.FragmentContextFixHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
   * another thread created under componentLock.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean disableGetContext;
  public final Object componentLock = new Object();
  public boolean injected = false;
  /**
   * Builds the wrapper only on the first call and keeps it afterwards, which is why
   * onAttach(Activity) checks that an existing wrapper belongs to the same activity.
   */
  public final void initializeComponentContext()
  {
    if (componentManager == null)
    {
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentContextFixHelper.isContextFixDisabled(super.getContext());
    }
  }

  public BaseHiltFragment()
  {
    super(R.layout.fragment_login);
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before injecting, so even when both onAttach overloads run, only one
    // injection happens; the cast requires the runtime instance to be a LoginFragment.
    if (!injected)
    {
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).inject((LoginFragment) ((BaseHiltFragment) this));
    }
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // A wrapper already built for a different activity means the fragment is being reattached
    // elsewhere, and this check fails with IllegalStateException.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected)
    {
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).inject((LoginFragment) ((BaseHiltFragment) this));
    }
  }

  @Override
  public final Context getContext()
  {
    // When the host context is gone and the fix is not disabled, null is returned; otherwise the
    // wrapper is returned, and it is built first if needed.
    if (super.getContext() == null && !disableGetContext)
    {
      return null;
    }
    else
    {
      initializeComponentContext();
      return componentManager;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated for this fragment can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent()
  {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // stops two threads from each creating a manager.
    if (generatedComponentManager == null)
    {
      synchronized (componentLock)
      {
        if (generatedComponentManager == null)
        {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }

    return generatedComponentManager.generatedComponent();
  }
}
