/*
 * Interface whose single method the listener invokes on the Hilt component.
 */
package app.payment.ui;

public interface TelecommEntryPoint {
    void showTelecommPayment();
}
