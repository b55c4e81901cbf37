/*
 * Callback that MelratoActivityInjector gets from the activity component and calls once during
 * injection.
 */
package app.melrato;

public interface AccountCallback {
    void onAccountSelected();
}
