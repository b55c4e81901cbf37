/*
 * Predicate that accepts a payment reference when its platform name equals the method name of one
 * captured payment method.
 */
package paymentmethods.ui;

import app.loan.PaymentMethod;
import app.loan.PaymentReference;

import j$.util.function.Predicate;

public final class PlatformPredicateB implements j$.util.function.Predicate
{
    // Every kind tests the same way.
    public final int kind;
    public final PaymentMethod option;

    public PlatformPredicateB(final PaymentMethod option, final int kind) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final boolean test(final Object o) {
        // The cast throws ClassCastException for any input that is not a PaymentReference; a null
        // plataforma makes equals return false.
        return this.option.methodName.equals(((PaymentReference)o).plataforma);
    }

    /**
     * and, negate and or defer to the interface defaults, which combine results of this test.
     */
    @Override
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }
}
