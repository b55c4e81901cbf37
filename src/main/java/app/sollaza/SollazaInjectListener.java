/*
 * Runs member injection for a Sollaza activity once, on the first context-available callback. The
 * injected flag is set before injectSollaza is called, so repeated callbacks skip it; the cast
 * requires the activity to be a SollazaActivity.
 */
package app.sollaza;

import com.solvevex.macropay.activities.sollaza.SollazaActivity;

public final class SollazaInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableSollazaActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SollazaInjector) activity.generatedComponent()).injectSollaza((SollazaActivity) activity);
        }
    }

    public SollazaInjectListener(final InjectableSollazaActivity activity) {
        this.activity = activity;
    }
}
