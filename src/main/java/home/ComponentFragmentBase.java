/*
 * Hilt base fragment that gives its subclass a component-aware context and injects it once per
 * instance on first attach. Injection hands the instance, cast to PlayJuegoFragment, to the lazily
 * built component viewed as an OnDataUpdatedListener. Both onAttach overloads share the injected
 * flag, so whichever runs first does the work. getContext, onGetLayoutInflater and the ViewModel
 * factory all go through the component, so the subclass reaches injected dependencies in its
 * context, its inflated views and its ViewModels.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.contextfix.FragmentContextFixHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComponentFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily by ensureComponentContext and then kept; onAttach(Activity) compares it
     * against the incoming activity to catch reattachment elsewhere.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the framework context has
     * become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnDataUpdatedListener listener = (OnDataUpdatedListener) generatedComponent();
            PlayJuegoFragment fragment = (PlayJuegoFragment) this;
            // The cast requires the concrete instance to be a PlayJuegoFragment; any other
            // subclass fails here with ClassCastException.
            listener.onDataUpdated((PlayJuegoFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must resolve to this same activity, otherwise checkState throws
        // IllegalStateException instead of injecting against a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnDataUpdatedListener listener = (OnDataUpdatedListener) generatedComponent();
            PlayJuegoFragment fragment = (PlayJuegoFragment) this;
            listener.onDataUpdated((PlayJuegoFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware context lets views inflated by this fragment
        // resolve the same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() != null || this.contextInjected) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // component.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected stores the helper's result; getContext relies on it once
            // super.getContext() returns null.
            this.contextInjected = FragmentContextFixHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
