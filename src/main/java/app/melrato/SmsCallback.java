/*
 * Callback that SmsActivityInjector gets from the activity component and calls once during
 * injection.
 */
package app.melrato;

public interface SmsCallback {
    void onSmsReady();
}
