package app.verification;

/** The kind of a proof of residency, sent to the service as documentSubtype. */
public enum DocumentSubtype {
    UTILITY_BILL("utility-bill"),
    BANK_STATEMENT("bank-statement"),
    RENTAL_AGREEMENT("rental-agreement");

    public final String value;

    DocumentSubtype(String value) {
        this.value = value;
    }
}
