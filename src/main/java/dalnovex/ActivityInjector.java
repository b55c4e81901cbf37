package dalnovex;

import c.b_2;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

/**
 * Runs the injection for an activity that must be a PopUpDataUpdateActivity, or the cast fails.
 */
public final class ActivityInjector implements b_2 {
    public final HiltBaseActivity activity;

    // Inyecta las dependencias de la actividad una sola vez
    @Override
    public final void a() {
        HiltBaseActivity activity = this.activity;
        boolean injectedSelf = activity.injected;
        // The flag is set before injecting, so repeated calls inject only once.
        if (!injectedSelf) {
            activity.injected = true;
            ((ComponentInjector) activity.d())
                    .inject((PopUpDataUpdateActivity) activity);
        }
    }

    public ActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
