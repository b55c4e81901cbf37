package ui;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.activities.MainActivity;

import home.HomeFragment;

/**
 * App observer that R8 merged; kind selects the job.
 * 1: HomeFragment, READ_PHONE_STATE granted: once MainViewModel.simStatusResult has the SIM status,
 * the home data is fetched with the session id and solicitud key.
 */
public final class PermissionObserver implements Observer {
    public final int kind;
    public final Object target;

    public PermissionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                MainActivity activity = fragment.activity;
                fragment.homeViewModel.fetchData(activity.userSessionId, activity.solicitudKey);
                return;
            }
            default:
                throw new IllegalStateException("Unhandled observer kind " + kind);
        }
    }
}
