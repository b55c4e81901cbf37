/*
 * Wraps a single ClientIdentity in the field Cliente, which the setter can replace at any time,
 * null included.
 */
package app.loan;

public final class ClientHolder {
    public ClientIdentity Cliente;

    public final ClientIdentity getCliente() {
        return this.Cliente;
    }

    public final void setCliente(ClientIdentity clientIdentity) {
        this.Cliente = clientIdentity;
    }
}
