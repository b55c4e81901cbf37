/*
 * Holds two message strings behind getters; the class itself never assigns them.
 */
package app.loan;

public final class ErrorMessage {
    private String mensaje;
    private String mensaje_mpf;

    public final String getMensaje() {
        return this.mensaje;
    }

    public final String getMensaje_mpf() {
        return this.mensaje_mpf;
    }
}
