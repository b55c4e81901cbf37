/*
 * Plain record of one payment receipt; all six fields, including the paid amount, are strings.
 */
package app.loan;

public final class PaymentReceipt {
    public String fecha;
    public String forma_pago;
    public String monto_pagado;
    public String recibo_pago;
    public String solicitud;
    public String sucursal;
}
