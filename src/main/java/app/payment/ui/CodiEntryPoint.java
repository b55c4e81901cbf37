/*
 * Interface whose one method the injection listener calls on the Hilt component.
 */
package app.payment.ui;

public interface CodiEntryPoint {
    void showCodiPayment();
}
