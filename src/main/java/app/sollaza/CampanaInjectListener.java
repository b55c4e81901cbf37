/*
 * Runs member injection for a campaign activity once, when its context first becomes available.
 * The injected flag is set before injectCampana is called, so later context callbacks do nothing;
 * the cast requires the activity to be a CampanaActivity.
 */
package app.sollaza;

import com.solvevex.macropay.activities.sollaza.CampanaActivity;

public final class CampanaInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableCampanaActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((CampanaInjector) activity.generatedComponent()).injectCampana((CampanaActivity) activity);
        }
    }

    public CampanaInjectListener(final InjectableCampanaActivity activity) {
        this.activity = activity;
    }
}
