package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

/**
 * Stand-in for Jetpack Navigation's NavDestination (navigation-common, not served): one node of the
 * navigation graph (a fragment's class name for a fragment destination) with its actions; an action
 * not found on the node is looked up on the graphs that hold it.
 */
public class NavDestination {
    private final int id;
    private final String className;
    private final SparseArray<NavAction> actions = new SparseArray<>();
    NavGraph parent;

    public NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }

    public final int getId() {
        return id;
    }

    /** The fragment class this destination shows, or null for a graph. */
    public final String getClassName() {
        return className;
    }

    public final NavGraph getParent() {
        return parent;
    }

    public final void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    public final NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && parent != null) {
            return parent.getAction(actionId);
        }
        return action;
    }

    /** The resource name of an id, or the number when it names no resource. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + Integer.toHexString(id) + ")"
                + (className != null ? " class=" + className : "");
    }
}
