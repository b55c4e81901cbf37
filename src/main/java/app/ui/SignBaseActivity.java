/*
 * Dagger Hilt base for the signing screen. generatedComponent creates the ActivityComponentManager
 * on first use with double-checked locking. The constructor registers SignInjectCallback, which
 * runs when the activity's context becomes available. ViewModels obtained through
 * ViewModelProvider use the Hilt-wrapped default factory.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of SignActivity: lazily creates its component manager and injects the
 * activity once a context is available.
 */
public abstract class SignBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile makes the write done inside the lock visible to threads that check the field
     * outside the lock.
     */
    public volatile ActivityComponentManager componentManager = null;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public SignBaseActivity() {
        super();
        addOnContextAvailableListener(new SignInjectCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set by SignInjectCallback so its work runs once per activity instance.
     */
    public boolean injected = false;
}
