package androidx.navigation;

import android.os.Bundle;

/**
 * Stand-in for Jetpack Navigation's NavBackStackEntry (navigation-common, not served): a destination
 * on the back stack with the arguments it was shown with.
 */
public final class NavBackStackEntry {
    private final NavDestination destination;
    private final Bundle arguments;
    /** The fragment transaction's back-stack name, or null for the first entry. */
    final String name;

    NavBackStackEntry(NavDestination destination, Bundle arguments, String name) {
        this.destination = destination;
        this.arguments = arguments;
        this.name = name;
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
