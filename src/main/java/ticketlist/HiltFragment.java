/*
 * Base fragment that sets the tickets layout and wires in Hilt injection. onAttach builds a
 * wrapped context and then injects the fragment as a TicketsFragment through the lazily created
 * component. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory. The injected flag limits injection to
 * one run across both onAttach overloads.
 */
package ticketlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;

    public boolean disableGetContext;

    public HiltFragment() {
        super(R.layout.fragment_tickets);
    }

    @Override
    public final Context getContext() {
        // When the platform context is absent and the context fix is not disabled, null is
        // returned. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag keeps injection from
        // happening twice.
        if (!injected) {
            injected = true;
            ((TicketsInjector) generatedComponent()).inject2((TicketsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Passes ag.d_2.H a check that a wrapper built earlier belongs to this same activity,
        // together with the message.
        ag.d_2.H(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TicketsInjector) generatedComponent()).inject2((TicketsFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // Built once; disableGetContext is set at the same moment from the platform context, so
        // both reflect the first attach.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = app.contextfix.FragmentContextFixHelper.isContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the lock
        // keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
