/*
 * Base activity for the Sollaza screen that lazily creates one Hilt ActivityComponentManager and
 * returns its component, which SollazaInjectListener casts to SollazaInjector. The constructor
 * registers that listener so injection runs when the context becomes available. View models from
 * the default factory are built through Hilt's activity factory wrapped around the superclass
 * factory.
 */
package app.sollaza;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableSollazaActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field makes the unlocked first check safe to read; the re-check under the
        // lock keeps a second thread from replacing an already created manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public InjectableSollazaActivity() {
        super();

        // Added in the constructor so injection is queued before the context becomes available.
        addOnContextAvailableListener(new SollazaInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
