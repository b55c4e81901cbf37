package paymentmethods.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.q0_2;

import ag.d_2;

import app.contextfix.FragmentContextFixHelper;

import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import factories.ViewModelFactoryHelper;

import sj.b_2;

/**
 * Base class for PaymentMethodsFragment that builds its context wrapper and runs injection when
 * attached.
 */
public abstract class InjectableFragment extends o_2 implements b_2
{
    public boolean contextReady;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final Object componentLock;
    /**
     * volatile lets the unlocked null check in d() see a manager only after it is fully built.
     */
    public volatile f_2 componentManager;

    public InjectableFragment(
    )
    {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void M(
            final Activity activity
    )
    {
        Z = true;
        final ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when f_2.b of the existing wrapper is
        // this same activity.
        d_2.H(
                contextWrapper == null || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContext();
        // Both attach overloads reach this block. The flag makes injection run at most once per
        // instance.
        if ( !this.injected) {
            this.injected = true;
            // The object from d() must implement FragmentInjector, or this cast throws
            // ClassCastException.
            final FragmentInjector injector = (FragmentInjector)this.d();
            final PaymentMethodsFragment fragment = (PaymentMethodsFragment)this;
            injector.injectFragment();
        }
    }

    /**
     * The inflater is cloned around the wrapper, so views inflated for this fragment get the
     * wrapper as their context.
     */
    @Override
    public final LayoutInflater U(
            final Bundle bundle
    )
    {
        final LayoutInflater inflater = super.U(bundle);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final Object d()
    {
        // Creates the component manager once, thread-safely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    /**
     * Creates the wrapper only once. contextReady is captured at that moment and is not updated
     * later.
     */
    public final void initContext()
    {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.z(), this);
            this.contextReady = FragmentContextFixHelper.isContextReady(super.z());
        }
    }

    @Override
    public void N(
            final Context context
    )
    {
        super.N(context);
        this.initContext();
        if ( !this.injected) {
            this.injected = true;
            final FragmentInjector injector = (FragmentInjector)this.d();
            final PaymentMethodsFragment fragment = (PaymentMethodsFragment)this;
            injector.injectFragment();
        }
    }

    @Override
    public final q0_2.b_2 f()
    {
        return ViewModelFactoryHelper.getFactory(this, super.f());
    }

    /**
     * Returns null only when the base context is null and contextReady is false. Otherwise it
     * returns the wrapper.
     */
    @Override
    public final Context z()
    {
        final Context context = super.z();
        if (context == null && !this.contextReady) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
}
