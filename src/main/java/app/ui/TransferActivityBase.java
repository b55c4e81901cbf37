/*
 * Holds the Hilt activity component for TransferActivity, created lazily on the first
 * generatedComponent call. The TransferInjectionListener registered in the constructor calls
 * injectTransfer on it when a context first becomes available, and sets injected so later contexts
 * skip it.
 */
package app.ui;

/** Base de TransferActivity que inyecta sus dependencias una sola vez. */
public abstract class TransferActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published inside the lock is fully seen by the unlocked null check.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TransferActivityBase() {
        super();
        addOnContextAvailableListener(new TransferInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
