/*
 * Plain record of an int amount, a currency and a type, with the same shape as
 * PaymentPeriodAmount.
 */
package app.loan;

public final class ScheduledPayment {
    public int amount;
    public String currency;
    public String type;
}
