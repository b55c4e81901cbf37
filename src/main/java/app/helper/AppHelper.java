package app.helper;

/**
 * Helper that MainActivity keeps a field for (MainActivity.helper); nothing in the app calls a
 * member of it or assigns it.
 */
public final class AppHelper {
}
