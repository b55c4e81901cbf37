/*
 * Plain record of an int amount with currency and type strings.
 */
package app.loan;

public final class PaymentPeriodAmount {
    public int amount;
    public String currency;
    public String type;
}
