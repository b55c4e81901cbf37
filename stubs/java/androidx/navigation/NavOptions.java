package androidx.navigation;

/**
 * Stand-in for Jetpack Navigation's NavOptions (androidx.navigation:navigation-common, not served):
 * what an action does to the back stack before it navigates (pop up to a destination).
 */
public final class NavOptions {
    private final int popUpTo;
    private final boolean popUpToInclusive;

    public NavOptions(int popUpTo, boolean popUpToInclusive) {
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }

    /** The destination to pop up to before navigating, or -1 for none. */
    public int getPopUpTo() {
        return popUpTo;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }
}
