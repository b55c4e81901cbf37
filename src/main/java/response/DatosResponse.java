package response;

import app.loan.LoanDetails;

/**
 * Reply of GET obtener_datos/{solicitud} and of the automatic-debit lookup: {status, datos}.
 * status 200 means the data was found.
 */
public class DatosResponse {
    public int status;
    public LoanDetails datos;

    public int getStatus() {
        return status;
    }

    public LoanDetails getDatos() {
        return datos;
    }
}
