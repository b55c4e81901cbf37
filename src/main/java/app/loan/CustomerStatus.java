package app.loan;

/**
 * Getters only; datosCliente may be null and the flag false.
 */
public final class CustomerStatus {
    private PayoffInfo datosCliente;
    private boolean melratoActiva;

    public final PayoffInfo getDatosCliente() {
        return this.datosCliente;
    }

    public final boolean isMelratoActiva() {
        return this.melratoActiva;
    }
}
