/*
 * Carries a clave_cliente and clave_solicitud pair with getters and setters; both stay null until
 * set.
 */
package app.model;

public final class ClientKeys {

    private String clave_cliente;
    private String clave_solicitud;

    public String getClave_cliente() {
        return clave_cliente;
    }

    public String getClave_solicitud() {
        return clave_solicitud;
    }

    //setters
    public void setClave_cliente(String clave_cliente) {
        this.clave_cliente = clave_cliente;
    }

    public void setClave_solicitud(String clave_solicitud) {
        this.clave_solicitud = clave_solicitud;
    }
}
