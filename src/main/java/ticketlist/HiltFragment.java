package ticketlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.q0_2;

import com.solvevex.macropay.R;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import sj.b_2;

/**
 * Inflates R.layout.fragment_tickets and hands the fragment a component context wrapper. It
 * injects TicketsFragment once, on whichever attach callback runs first.
 */
public abstract class HiltFragment extends o_2 implements b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean disableGetContext;

    public HiltFragment() {
        super(R.layout.fragment_tickets);
    }

    @Override
    public final Context z() {
        // Gives null only when there is no base context and disableGetContext is false. Otherwise
        // it builds the wrapper and returns it.
        if (super.z() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initializeComponentContext();
        // The injected flag makes N and M share one injection.
        if (!injected) {
            injected = true;
            ((TicketsInjector) d()).inject2((TicketsFragment) this);
        }
    }

    @Override
    public final void M(Activity activity) {
        Z = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = componentContext;
        // A second attach passes only if the wrapper is still unbuilt or wraps this same activity.
        ag.d_2.H(contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TicketsInjector) d()).inject2((TicketsFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built once. disableGetContext is taken from the same base context at that moment.
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.z(), this);
            disableGetContext = oj.a_2.a(super.z());
        }
    }

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public boolean injected = false;

    @Override
    public final q0_2.b_2 f() {
        return qj.a_2.b(this, super.f());
    }
}
