/*
 * Plain record for one amortization row; four of its six fields are strings and only id_empresa
 * and ta_pago_realizado are ints.
 */
package app.loan;

public final class AmortizationEntry {
    public int id_empresa;
    public String ta_amortizacion_total;
    public String ta_fecha_amortizacion;
    public String ta_numero_pago;
    public int ta_pago_realizado;
    public String ta_pago_restante;
}
