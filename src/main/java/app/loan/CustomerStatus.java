package app.loan;

import response.StatusResponse;

/**
 * Getters only; datosCliente may be null and the flag false.
 * The reply of the direct-debit status query (MelratoRepository.sendMelrato): a StatusResponse
 * with the client's payoff data.
 */
public final class CustomerStatus extends StatusResponse {
    private PayoffInfo datosCliente;
    private boolean melratoActiva;

    public final PayoffInfo getDatosCliente() {
        return this.datosCliente;
    }

    public final boolean isMelratoActiva() {
        return this.melratoActiva;
    }
}
