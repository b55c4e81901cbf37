/*
 * Base activity that wires Hilt injection for the SMS code screen. The constructor registers an
 * SmsActivityInjector, which calls generatedComponent. That method lazily builds one
 * ActivityComponentManager per activity and returns its component. The default ViewModel factory
 * is wrapped by Hilt's activity factory.
 */
package app.melrato;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SmsBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so a manager assigned inside the lock is seen fully built by threads
     * that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Shared monitor for creating the manager; it is final so every thread locks the same object.
     */
    public final Object componentLock;
    public boolean injected;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SmsBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered at construction so injection is queued before the activity receives its
        // context.
        addOnContextAvailableListener(new SmsActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking after creation; the inner test stops two racing threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
