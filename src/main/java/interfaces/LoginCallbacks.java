package interfaces;

/**
 * Marker for the login screen; it declares no callbacks of its own.
 */
public interface LoginCallbacks {
}
