/*
 * Interface the Hilt component is cast to so its one method can be called.
 */
package app.payment.ui;

public interface GestopagoEntryPoint {
    void showGestopagoPayment();
}
