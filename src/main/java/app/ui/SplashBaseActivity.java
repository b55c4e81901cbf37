package app.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.utils.ViewModelFactoryHelper;

/**
 * Base of SplashScreenActivity: lazily creates its component manager and
 * injects the activity once a context is available.
 */
public abstract class SplashBaseActivity extends f.g_2 implements sj.b_2 {
    public final Object componentLock = new Object();
    /**
     * volatile is needed for the double-checked lock, so other threads see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager = null;

    @Override
    public final Object d() {
        // The lock is taken only while the manager is still null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public SplashBaseActivity() {
        super();
        m(new SplashInjectCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return ViewModelFactoryHelper.create(this, super.f());
    }

    /**
     * The initializer runs right after super(), before the constructor registers the inject
     * callback.
     */
    public boolean injected = false;
}
