package selection;

/** Tells PaymentMethodAdapter whether the payment methods can be picked now. */
public interface SelectionChecker {
    boolean isEnabled();
}
