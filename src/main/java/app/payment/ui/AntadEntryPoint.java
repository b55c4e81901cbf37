/*
 * Single-method interface that the injection listener casts the Hilt component to.
 */
package app.payment.ui;

public interface AntadEntryPoint {
    void showPayment();
}
