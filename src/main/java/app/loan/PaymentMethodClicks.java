/*
 * Tracks a click count for one payment method id together with its offline flag. Equality and the
 * hash are value-based, and toString gives readable text.
 */
package app.loan;

import java.util.Objects;

public final class PaymentMethodClicks {
    public int clicks;
    public boolean isAvailableOffline;
    public String id;

    public final String toString() {
        // The text starts with the label PaymentMethodClickCounter, not the class name; e.g. id X,
        // offline true and 3 clicks give "PaymentMethodClickCounter { id = 'X', isAvailableOffline
        // = true, clicks = 3 }".
        StringBuilder builder = new StringBuilder("PaymentMethodClickCounter { id = '");
        builder.append(this.id);
        builder.append('\'');
        builder.append(", isAvailableOffline = ");
        builder.append(this.isAvailableOffline);
        builder.append(", clicks = ");
        builder.append(this.clicks);
        builder.append(" }");
        return builder.toString();
    }

    public PaymentMethodClicks(String id, boolean isAvailableOffline, int clicks) {
        this.id = id;
        this.isAvailableOffline = isAvailableOffline;
        this.clicks = clicks;
    }

    /**
     * Starts the count at 0.
     */
    public PaymentMethodClicks(String id, boolean isAvailableOffline) {
        this(id, isAvailableOffline, 0);
    }

    /**
     * Requires the exact same class and compares all three fields, so two counters for one id with
     * different click counts are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (PaymentMethodClicks.class != obj.getClass()) {
            return false;
        }
        PaymentMethodClicks paymentMethodClickCounter = (PaymentMethodClicks) obj;
        return this.isAvailableOffline == paymentMethodClickCounter.isAvailableOffline && this.clicks == paymentMethodClickCounter.clicks && this.id.equals(paymentMethodClickCounter.id);
    }

    /**
     * Hashes the same three fields that equals compares. The fields are public and mutable, so
     * changing one after the object goes into a hash set or map changes its hash.
     */
    public int hashCode() {
        return Objects.hash(this.id, Boolean.valueOf(this.isAvailableOffline), Integer.valueOf(this.clicks));
    }
}
