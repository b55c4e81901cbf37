/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and hands out its component,
 * which the campaign inject listener casts to CampanaInjector. The constructor registers that
 * listener so injection runs once the context becomes available. The default view-model factory is
 * wrapped by Hilt's activity factory around the superclass factory.
 */
package app.sollaza;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableCampanaActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists, and the second check inside the lock stops two threads each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public InjectableCampanaActivity() {
        super();

        // Registered in the constructor so the listener is in place before any context is
        // attached.
        addOnContextAvailableListener(new CampanaInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
