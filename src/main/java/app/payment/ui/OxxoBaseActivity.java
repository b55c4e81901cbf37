package app.payment.ui;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.a_2;

public abstract class OxxoBaseActivity extends f.g_2 implements sj.b_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OxxoBaseActivity() {
        m(new OxxoInjectionListener(this));
    }

    /**
     * Double-checked locking creates exactly one component manager per activity. The volatile
     * field lets threads that skip the lock see the fully built instance.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final q0_2.b_2 f() {
        return qj.a_2.a(this, super.f());
    }
}
