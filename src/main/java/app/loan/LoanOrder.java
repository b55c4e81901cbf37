/*
 * Order response extending BaseResponse. It carries its config, client fields, several loan lines,
 * products, scheduled payment options and order-wide balance and week counts.
 */
package app.loan;

import app.common.BaseResponse;
import java.util.List;

public final class LoanOrder extends BaseResponse {
    public LoanConfig config;
    public int estatus_equipo;
    public String fecha_pago;
    public int fg_contactado;
    /**
     * The only private field, and a boxed Long, so it can be null where the int counters default
     * to 0; it is also the only field with accessors.
     */
    private Long id;
    public String id_orden;
    public String idcliente;
    public int monto_total;
    public List<LoanItem> multi_lineas;
    public String nombrecliente;
    public List<ScheduledPayment> paymentOptions;
    public List<ProductItem> products;
    public int remainingBalance;
    public int semanas_pagadas;
    public int semanas_pendientes;
    public int total_de_semanas;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
