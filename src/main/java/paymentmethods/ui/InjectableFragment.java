/*
 * Base fragment that wires Hilt into a fragment: it wraps the host context, lazily builds a
 * component manager, and member-injects the subclass the first time it attaches. Both onAttach
 * overloads share one injected flag and call initContext before injecting, so the wrapper exists
 * first and injection runs at most once. The wrapped context is also returned by getContext and
 * given to the layout inflater, and the default view model factory is wrapped by Hilt's.
 * Subclasses must be PaymentMethodsFragment and their component must implement FragmentInjector,
 * or the casts on attach throw.
 */
package paymentmethods.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.contextfix.FragmentContextFixHelper;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Set from FragmentContextFixHelper when the wrapper is made; while false, getContext returns
     * null whenever the real context is null.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    /**
     * Guards injection so it happens once per instance, whichever onAttach runs first.
     */
    public boolean injected;

    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public InjectableFragment(
    )
    {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(
            final Activity activity
    )
    {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a later attach comes from a different activity than
        // the one behind the existing wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContext();
        if ( !this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector, otherwise this cast throws
            // ClassCastException.
            final FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            final PaymentMethodsFragment fragment = (PaymentMethodsFragment)this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            final Bundle bundle
    )
    {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper makes inflated views see the wrapped context
        // rather than the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final Object generatedComponent()
    {
        // Creates the component manager once, thread-safely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check stops two threads that both saw null from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext()
    {
        // The wrapper is built once; later calls keep the first wrapper and the contextReady value
        // read with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentContextFixHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(
            final Context context
    )
    {
        // Unlike the Activity overload this one is not final, so a subclass override must call it
        // to keep injection happening.
        super.onAttach(context);
        this.initContext();
        if ( !this.injected) {
            this.injected = true;
            final FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            final PaymentMethodsFragment fragment = (PaymentMethodsFragment)this;
            injector.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory is built around the fragment's own default factory, which is passed in
        // rather than dropped.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext()
    {
        final Context context = super.getContext();
        // Example: before attach the real context is null; with contextReady false this returns
        // null instead of wrapping a null context.
        if (context == null && !this.contextReady) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
}
