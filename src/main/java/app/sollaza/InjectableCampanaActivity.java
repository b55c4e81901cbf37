package app.sollaza;

import androidx.lifecycle.q0_2;

public abstract class InjectableCampanaActivity extends f.g_2 implements sj.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked locking. The volatile field makes sure other threads never see a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // The manager is created at most once; later calls reuse it.
        return this.componentManager.d();
    }

    public InjectableCampanaActivity() {
        super();

        // Registered in the constructor so injection runs on the listener's first callback.
        m(new CampanaInjectListener(this));
    }

    @Override
    public final q0_2.b_2 f() {
        return qj.a_2.a(this, super.f());
    }
}
