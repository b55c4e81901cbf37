package dalnovex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.q0_2;

/**
 * Clase base para actividades Hilt que instancia su propio componente.
 */
public abstract class HiltBaseActivity extends ComponentActivity implements sj.b_2 {

    /**
     * Volatile, so the double-checked creation in d() publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.d();
    }

    /**
     * Registra el inyector de dependencias de la actividad.
     */
    public HiltBaseActivity() {
        super();
        // Registers the injector at construction so it is in place before the activity's lifecycle
        // starts.
        this.m(new ActivityInjector(this));
    }

    @Override
    public final q0_2.b_2 f() {
        // Wraps the default ViewModel factory from the superclass.
        return qj.a_2.a(this, super.f());
    }
}
