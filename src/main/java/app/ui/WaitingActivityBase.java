/*
 * Backs WaitingActivity with a lazily created Hilt component. Its constructor registers a
 * WaitingInjectionListener that, on the first available context, flips injected and calls
 * injectWaiting on that component. Default ViewModel creation goes through Hilt's activity
 * factory.
 */
package app.ui;

/** Base de WaitingActivity que inyecta sus dependencias una sola vez. */
public abstract class WaitingActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the listener before it injects, so any later context callback skips the injection.
     */
    public boolean injected = false;

    public WaitingActivityBase() {
        super();
        addOnContextAvailableListener(new WaitingInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Envuelve la fábrica por defecto mediante ViewModelFactoryHelper.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
