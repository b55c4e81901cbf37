/*
 * One loan line: product data, remaining balance, week counts, a payment date, references,
 * per-period amounts and payment option counts. The constructor fills every field in a single
 * call.
 */
package app.loan;

import java.util.List;

public final class LoanItem {
    public String cve_solicitud;
    public String descripcion_modelo;
    public int estatus;
    public String fecha_alta;
    public String fecha_pago;
    public String marca_producto;
    public String modelo_producto;
    /**
     * Money values here are ints, while LoanDetails keeps its amounts as doubles.
     */
    public int monto_total;
    public List<PaymentPeriodAmount> payments_period;
    public PaymentOptionCounts payments_options;
    public List<PaymentReference> referencias;
    public int saldo_restante;
    /**
     * The three week counters are set independently; nothing checks that semanas_pagadas plus
     * semanas_pendientes equals total_de_semanas.
     */
    public int semanas_pagadas;
    public int semanas_pendientes;
    public int total_de_semanas;

    /**
     * Argument order differs from field order: for example fecha_alta comes second and
     * saldo_restante third. Callers must follow this signature, not the field list.
     */
    public LoanItem(String cve_solicitud, String fecha_alta, int saldo_restante, String marca_producto, String descripcion_modelo, String modelo_producto, int estatus, int semanas_pendientes, int semanas_pagadas, int total_de_semanas, String fecha_pago, int monto_total, List<PaymentReference> referencias, List<PaymentPeriodAmount> payments_period, PaymentOptionCounts payments_options) {
        this.cve_solicitud = cve_solicitud;
        this.fecha_alta = fecha_alta;
        this.saldo_restante = saldo_restante;
        this.marca_producto = marca_producto;
        this.descripcion_modelo = descripcion_modelo;
        this.modelo_producto = modelo_producto;
        this.estatus = estatus;
        this.semanas_pendientes = semanas_pendientes;
        this.semanas_pagadas = semanas_pagadas;
        this.total_de_semanas = total_de_semanas;
        this.fecha_pago = fecha_pago;
        this.monto_total = monto_total;
        // The two lists and the counts object are stored by reference, so later changes made
        // through the caller's references show through this item.
        this.referencias = referencias;
        this.payments_period = payments_period;
        this.payments_options = payments_options;
    }

}
