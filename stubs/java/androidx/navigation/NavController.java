package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Jetpack Navigation's NavController with its fragment navigator (navigation-runtime
 * and navigation-fragment, not served): reads a navigation graph resource (navigation, fragment and
 * action elements), shows each destination's fragment in the host's container and keeps the back
 * stack. The members the app's own navigator copies from the library (mBackStack, mGraph, mContext,
 * popBackStackInternal, dispatchOnDestinationChanged and the private navigate, d) keep their names.
 */
public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public final Context mContext;
    public final ArrayDeque<NavBackStackEntry> mBackStack = new ArrayDeque<>();
    public NavGraph mGraph;

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private int transactions;

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Reads the graph resource and shows its start destination. */
    public void setGraph(int graphResId, Bundle startArgs) {
        mGraph = inflate(graphResId);
        NavDestination start = mGraph.findNode(mGraph.getStartDestination());
        if (start == null) {
            throw new IllegalArgumentException("navigation destination "
                    + NavDestination.getDisplayName(mContext, mGraph.getStartDestination())
                    + " is not a direct child of this NavGraph");
        }
        d(start, startArgs, null);
    }

    /** The back stack as saved with the host's state: destination ids, arguments and transaction names. */
    public Bundle saveState() {
        Bundle state = new Bundle();
        int[] ids = new int[mBackStack.size()];
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Bundle> arguments = new ArrayList<>();
        int i = 0;
        for (NavBackStackEntry entry : mBackStack) {
            ids[i++] = entry.getDestination().getId();
            names.add(entry.name);
            arguments.add(entry.getArguments());
        }
        state.putIntArray("ids", ids);
        state.putStringArrayList("names", names);
        state.putParcelableArrayList("arguments", arguments);
        state.putInt("transactions", transactions);
        return state;
    }

    /** Reads the graph again and takes back the saved back stack (the fragments restore themselves). */
    public void restoreState(int graphResId, Bundle state) {
        mGraph = inflate(graphResId);
        int[] ids = state.getIntArray("ids");
        ArrayList<String> names = state.getStringArrayList("names");
        ArrayList<Bundle> arguments = state.getParcelableArrayList("arguments");
        for (int i = 0; i < ids.length; i++) {
            mBackStack.add(new NavBackStackEntry(findDestination(ids[i]), arguments.get(i), names.get(i)));
        }
        transactions = state.getInt("transactions");
    }

    public NavGraph getGraph() {
        return mGraph;
    }

    public NavDestination getCurrentDestination() {
        return mBackStack.isEmpty() ? null : mBackStack.getLast().getDestination();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
    }

    /** The destination of this id: the graph, or a node of the graph. */
    public NavDestination findDestination(int destinationId) {
        if (mGraph == null) {
            return null;
        }
        if (mGraph.getId() == destinationId) {
            return mGraph;
        }
        return mGraph.findNode(destinationId);
    }

    /** Navigates by an action of the current destination, or straight to a destination id. */
    public void navigate(int resId, Bundle args) {
        NavDestination current = mBackStack.isEmpty() ? mGraph : mBackStack.getLast().getDestination();
        NavAction action = current.getAction(resId);
        int destinationId = action != null ? action.getDestinationId() : resId;
        Bundle merged = new Bundle();
        if (action != null && action.getDefaultArguments() != null) {
            merged.putAll(action.getDefaultArguments());
        }
        if (args != null) {
            merged.putAll(args);
        }
        NavOptions options = action != null ? action.getNavOptions() : null;
        if (destinationId == 0 && options != null && options.getPopUpTo() != -1) {
            if (popBackStackInternal(options.getPopUpTo(), options.isPopUpToInclusive())) {
                dispatchOnDestinationChanged();
            }
            return;
        }
        NavDestination node = findDestination(destinationId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + NavDestination.getDisplayName(mContext, destinationId)
                    + " cannot be found from the current destination " + current);
        }
        d(node, merged, options);
    }

    /** Shows node with args: pops what the options say, then replaces the shown fragment. */
    public void d(NavDestination node, Bundle args, NavOptions navOptions) {
        if (navOptions != null && navOptions.getPopUpTo() != -1) {
            popBackStackInternal(navOptions.getPopUpTo(), navOptions.isPopUpToInclusive());
        }
        if (node instanceof NavGraph) {
            NavGraph graph = (NavGraph) node;
            d(graph.findNode(graph.getStartDestination()), args, null);
            return;
        }
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(mContext.getClassLoader(), node.getClassName());
        fragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment);
        String name = null;
        if (!mBackStack.isEmpty()) {
            name = "nav-" + (++transactions);
            transaction.addToBackStack(name);
        }
        transaction.commit();
        mBackStack.add(new NavBackStackEntry(node, args, name));
        dispatchOnDestinationChanged();
    }

    /** Goes to the previous destination; false when the start destination is shown. */
    public boolean navigateUp() {
        return popBackStack();
    }

    public boolean popBackStack() {
        if (mBackStack.size() <= 1) {
            return false;
        }
        boolean popped = popBackStackInternal(mBackStack.getLast().getDestination().getId(), true);
        dispatchOnDestinationChanged();
        return popped;
    }

    /**
     * Pops the back stack down to the topmost entry of destinationId (and that entry too when
     * inclusive); false when no entry of that destination is on the stack. The first entry stays.
     */
    public boolean popBackStackInternal(int destinationId, boolean inclusive) {
        List<NavBackStackEntry> popped = new ArrayList<>();
        boolean found = false;
        Iterator<NavBackStackEntry> entries = mBackStack.descendingIterator();
        while (entries.hasNext()) {
            NavBackStackEntry entry = entries.next();
            if (entry.getDestination().getId() == destinationId) {
                found = true;
                if (inclusive) {
                    popped.add(entry);
                }
                break;
            }
            popped.add(entry);
        }
        if (!found) {
            return false;
        }
        String earliest = null;
        for (NavBackStackEntry entry : popped) {
            if (entry.name == null) {
                break;
            }
            mBackStack.removeLast();
            earliest = entry.name;
        }
        if (earliest == null) {
            return false;
        }
        fragmentManager.popBackStack(earliest, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        return true;
    }

    /** Tells the listeners of the destination now shown. */
    public void dispatchOnDestinationChanged() {
        NavBackStackEntry last = mBackStack.peekLast();
        if (last == null) {
            return;
        }
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, last.getDestination(), last.getArguments());
        }
    }

    /** Reads a graph: navigation (id, startDestination), fragment (id, name), action (id, destination, popUpTo, popUpToInclusive). */
    private NavGraph inflate(int graphResId) {
        try (XmlResourceParser parser = mContext.getResources().getXml(graphResId)) {
            ArrayDeque<NavGraph> graphs = new ArrayDeque<>();
            NavGraph root = null;
            NavDestination current = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    if (tag.equals("navigation")) {
                        NavGraph graph = new NavGraph(id);
                        graph.setStartDestination(reference(parser, "startDestination"));
                        if (graphs.isEmpty()) {
                            root = graph;
                        } else {
                            graphs.peek().addDestination(graph);
                        }
                        graphs.push(graph);
                        current = graph;
                    } else if (tag.equals("fragment")) {
                        current = new NavDestination(id, parser.getAttributeValue(ANDROID, "name"));
                        graphs.peek().addDestination(current);
                    } else if (tag.equals("action")) {
                        int popUpTo = reference(parser, "popUpTo");
                        NavOptions options = new NavOptions(popUpTo == 0 ? -1 : popUpTo,
                                "true".equals(value(parser, "popUpToInclusive")));
                        current.putAction(id, new NavAction(reference(parser, "destination"), options, null));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("navigation")) {
                        graphs.pop();
                        current = graphs.peek();
                    } else if (parser.getName().equals("fragment")) {
                        current = graphs.peek();
                    }
                }
            }
            return root;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read navigation graph "
                    + NavDestination.getDisplayName(mContext, graphResId), e);
        }
    }

    /** The app-namespace attribute of this name, looked up by name whatever its namespace prefix. */
    private static int index(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if (attribute.equals(name) || attribute.endsWith(":" + name)) {
                return i;
            }
        }
        return -1;
    }

    private static int reference(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i < 0 ? 0 : parser.getAttributeResourceValue(i, 0);
    }

    private static String value(XmlResourceParser parser, String name) {
        int i = index(parser, name);
        return i < 0 ? null : parser.getAttributeValue(i);
    }
}
