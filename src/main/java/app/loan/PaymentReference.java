/*
 * Pairs a platform string with its reference string.
 */
package app.loan;

public final class PaymentReference {
    public String plataforma;
    public String referencia;
}
