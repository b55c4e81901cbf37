/*
 * Public-field holder of concepto and referencia plus integer monto and id_empresa.
 */
package app.model;

public final class PaymentDetails {

    public String concepto;
    public String referencia;
    public int monto;
    public int id_empresa;
}
