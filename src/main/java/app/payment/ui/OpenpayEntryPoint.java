/*
 * Interface exposing the single call the listener makes on the Hilt component.
 */
package app.payment.ui;

public interface OpenpayEntryPoint {
    void showOpenpayPayment();
}
