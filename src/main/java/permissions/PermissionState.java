package permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The state of one permission request (PermissionX's PermissionBuilder): the permissions still to
 * ask for, those granted and those denied, and the headless fragment that asks the system.
 */
public final class PermissionState {
    /** Reports the outcome once every step of the chain has run. */
    public interface ResultListener {
        void onResult(boolean allGranted, Set<String> granted, Set<String> denied);
    }

    private static final String REQUESTER_TAG = "PermissionRequester";

    public final FragmentActivity activity;
    public final Context context;
    public final Set<String> pending = new LinkedHashSet<>();
    public final Set<String> granted = new LinkedHashSet<>();
    public final Set<String> denied = new LinkedHashSet<>();
    public ResultListener listener;

    public PermissionState(FragmentActivity activity, Set<String> permissions) {
        this.activity = activity;
        this.context = activity;
        this.pending.addAll(permissions);
    }

    /** The headless fragment of the activity that asks the system, added on first use. */
    public PermissionRequester getRequester() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionRequester requester = (PermissionRequester) manager.findFragmentByTag(REQUESTER_TAG);
        if (requester == null) {
            requester = new PermissionRequester();
            manager.beginTransaction().add(requester, REQUESTER_TAG).commitNowAllowingStateLoss();
        }
        return requester;
    }

    /** Ends the request: what is still pending counts as denied. */
    public void finish() {
        denied.addAll(pending);
        pending.clear();
        if (listener != null) {
            listener.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
