/*
 * Process-wide holder for the current LoanDetails. getInstance always returns the same eagerly
 * created instance, and setDatosPrestamo replaces what every caller then reads.
 */
package app.loan;

public final class LoanSession {
    private static final LoanSession holder = new LoanSession();
    /**
     * Stays null until setDatosPrestamo is first called.
     */
    private LoanDetails datosPrestamo;

    public static LoanSession getInstance() {
        return holder;
    }

    public final LoanDetails getDatosPrestamo() {
        return this.datosPrestamo;
    }

    public final void setDatosPrestamo(LoanDetails loanDetails) {
        this.datosPrestamo = loanDetails;
    }
}
