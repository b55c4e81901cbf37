/*
 * Injects dependencies into a HiltBaseActivity once its context is available, guarded by the
 * activity's injected flag. It casts the activity's generated component to ComponentInjector and
 * expects the activity itself to be a PopUpDataUpdateActivity.
 */
package dalnovex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    // Inyecta las dependencias de la actividad una sola vez
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        boolean injectedSelf = activity.injected;
        if (!injectedSelf) {
            // The flag is set before inject runs, so any later context-available call skips
            // injection.
            activity.injected = true;
            ((ComponentInjector) activity.generatedComponent())
                    .inject((PopUpDataUpdateActivity) activity);
        }
    }

    public ActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
