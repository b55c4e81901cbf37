/*
 * Plain record of one int count per payment option, ten fields in all.
 */
package app.loan;

public final class PaymentOptionCounts {
    public int antad;
    public int codi;
    public int gestopago;
    public int openpay;
    public int otras_tiendas;
    public int oxxo;
    public int tarjeta;
    public int telecomm;
    public int webviews;
    public int willys;
}
