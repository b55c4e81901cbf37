package app.ui;

/** Base de ConfirmarActivity que inyecta sus dependencias una sola vez. */
public abstract class ConfirmarActivityBase extends f.g_2 implements sj.b_2 {
    /**
     * Volatile, so the double-checked test in d() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ConfirmarActivityBase() {
        super();
        // The listener sets injected on its first call, so injection runs at most once per
        // instance.
        m(new ConfirmarInjectionListener(this));
    }

    @Override
    public final Object d() {
        // Created lazily once. The second null check under the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.d();
    }

    /**
     * Envuelve la fábrica por defecto mediante ViewModelFactoryHelper.
     */
    @Override
    public final androidx.lifecycle.q0_2.b_2 f() {
        return app.viewmodel.ViewModelFactoryHelper.createFactory(this, super.f());
    }
}
