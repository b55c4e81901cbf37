package app.melrato;

import androidx.lifecycle.q0_2;

import compat.CompatActivity;
import dagger.hilt.android.internal.managers.a_2;
import injection.ComponentHolder;
import viewmodel.ViewModelFactoryHelper;

/**
 * Lazily builds one component manager per activity and injects through a listener added in the
 * constructor.
 */
public abstract class SmsBaseActivity extends CompatActivity implements ComponentHolder {
    public volatile a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final q0_2.b_2 getViewModelFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getViewModelFactory());
    }

    public SmsBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addContextAvailableListener(new SmsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.d();
    }
}
