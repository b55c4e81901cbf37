/*
 * Mutable record of four strings: a client key, a contract key, a request key and a name. Each
 * field has a getter and a setter that read and write it directly.
 */
package app.loan;

public final class ContractInfo {
    public String cve_cliente;
    public String cve_contrato;
    public String cve_solicitud;
    public String nombre;

    public final String getCve_cliente() {
        return this.cve_cliente;
    }

    public final String getCve_contrato() {
        return this.cve_contrato;
    }

    public final String getCve_solicitud() {
        return this.cve_solicitud;
    }

    public final String getNombre() {
        return this.nombre;
    }

    /**
     * The setters store what they are given without null or format checks, so a getter returns
     * exactly what was last set, null included.
     */
    public final void setCve_cliente(String cve_cliente) {
        this.cve_cliente = cve_cliente;
    }

    public final void setCve_contrato(String cve_contrato) {
        this.cve_contrato = cve_contrato;
    }

    public final void setCve_solicitud(String cve_solicitud) {
        this.cve_solicitud = cve_solicitud;
    }

    public final void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
