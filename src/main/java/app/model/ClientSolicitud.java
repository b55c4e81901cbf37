/*
 * Write-only pair: clave_cliente and cve_solicitud have setters, but the class declares no
 * getters.
 */
package app.model;

public final class ClientSolicitud {

    private String clave_cliente;
    private String cve_solicitud;

    public void setClave_cliente(String clave_cliente) {
        this.clave_cliente = clave_cliente;
    }

    public void setCve_solicitud(String cve_solicitud) {
        this.cve_solicitud = cve_solicitud;
    }
}
