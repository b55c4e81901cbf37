/*
 * Carries a request of nine String fields and an int estatus, all public and each with a setter,
 * while only clave_cliente and cve_solicitud have getters.
 */
package app.model;

import java.io.Serializable;

/**
 * Implements Serializable with no transient fields, so Java serialization writes every field of an
 * instance, nip_cliente included.
 */
public final class BankAccountRequest implements Serializable {

    /**
     * Fields are public, so code may read or write them directly without going through the
     * setters.
     */
    public String cve_solicitud;
    public String clave_cliente;
    public String cve_banco;
    public String cve_tipo_cuenta;
    public String celular_banco_cliente;
    public String cuenta_melrato;
    public String oper_alta;
    public String titular_cuenta_melrato;
    public String nip_cliente;

    /**
     * estatus is a primitive int, so a request that is never given one reports zero.
     */
    public int estatus;

    public String getClave_cliente() {
        return clave_cliente;
    }

    public String getCve_solicitud() {
        return cve_solicitud;
    }

    public void setCelular_banco_cliente(String celular_banco_cliente) {
        this.celular_banco_cliente = celular_banco_cliente;
    }

    public void setClave_cliente(String clave_cliente) {
        this.clave_cliente = clave_cliente;
    }

    public void setCuenta_melrato(String cuenta_melrato) {
        this.cuenta_melrato = cuenta_melrato;
    }

    public void setCve_banco(String cve_banco) {
        this.cve_banco = cve_banco;
    }

    public void setCve_solicitud(String cve_solicitud) {
        this.cve_solicitud = cve_solicitud;
    }

    public void setCve_tipo_cuenta(String cve_tipo_cuenta) {
        this.cve_tipo_cuenta = cve_tipo_cuenta;
    }

    public void setEstatus(int estatus) {
        this.estatus = estatus;
    }

    public void setNip_cliente(String nip_cliente) {
        this.nip_cliente = nip_cliente;
    }

    public void setOper_alta(String oper_alta) {
        this.oper_alta = oper_alta;
    }

    public void setTitular_cuenta_melrato(String titular_cuenta_melrato) {
        this.titular_cuenta_melrato = titular_cuenta_melrato;
    }
}
