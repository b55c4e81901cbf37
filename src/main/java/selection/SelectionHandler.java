package selection;

/**
 * Receives the position of the payment method picked in PaymentMethodAdapter's list
 * (PaymentMethodsFragment).
 */
public interface SelectionHandler {
    void select(int position);
}
