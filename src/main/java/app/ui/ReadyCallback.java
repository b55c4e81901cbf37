/*
 * Callback with a single no-argument onReady notification.
 */
package app.ui;

public interface ReadyCallback {
    void onReady();
}
