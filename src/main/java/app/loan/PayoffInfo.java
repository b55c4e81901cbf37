/*
 * Holds a request key, a start date and a payoff amount, and converts the date from yyyy-MM-dd to
 * dd/MM/yyyy when it is read.
 */
package app.loan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PayoffInfo {
    private String clave_solicitud;
    private String fecha_alta;
    private double pago_para_liquidar;

    public final String getClave_solicitud() {
        return this.clave_solicitud;
    }

    /**
     * Returns an empty string for a null date or one that fails to parse; otherwise a yyyy-MM-dd
     * value comes back as dd/MM/yyyy.
     */
    public final String getFecha_alta() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (this.fecha_alta == null) {
                return "";
            }
            // SimpleDateFormat is lenient by default, so out-of-range day or month values roll
            // over instead of failing, and any text after the date part is ignored.
            Date date = simpleDateFormat.parse(this.fecha_alta);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
            String formatedDate = simpleDateFormat2.format(date);
            return formatedDate;
        } catch (ParseException parseException) {
            return "";
        }
    }

    /**
     * A primitive double, so it reads 0.0 when the value was never set.
     */
    public final double getPago_para_liquidar() {
        return this.pago_para_liquidar;
    }
}
