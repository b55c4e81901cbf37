/*
 * Interface the listener casts the Hilt component to before calling its method.
 */
package app.payment.ui;

public interface OxxoEntryPoint {
    void showOxxoPayment();
}
