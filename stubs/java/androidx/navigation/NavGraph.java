package androidx.navigation;

import android.util.SparseArray;

/**
 * Stand-in for Jetpack Navigation's NavGraph (navigation-common, not served): a destination that
 * holds other destinations and names the one it starts at.
 */
public class NavGraph extends NavDestination {
    private final SparseArray<NavDestination> nodes = new SparseArray<>();
    private int startDestination;

    public NavGraph(int id) {
        super(id, null);
    }

    public final void addDestination(NavDestination node) {
        node.parent = this;
        nodes.put(node.getId(), node);
    }

    /** The destination of this id in this graph or in a graph it holds, or null. */
    public final NavDestination findNode(int id) {
        NavDestination node = nodes.get(id);
        if (node != null) {
            return node;
        }
        for (int i = 0; i < nodes.size(); i++) {
            NavDestination child = nodes.valueAt(i);
            if (child instanceof NavGraph) {
                NavDestination found = ((NavGraph) child).findNode(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final int getStartDestination() {
        return startDestination;
    }

    public final void setStartDestination(int startDestination) {
        this.startDestination = startDestination;
    }
}
