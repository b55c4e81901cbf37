package response;

/**
 * Reply of GET obtener_datos/{solicitud} and of the automatic-debit lookup: {status, datos}.
 * status 200 means the data was found. datos is kept as Gson parsed it: each caller converts it to
 * its own model (ResultCallback 4 to the melrato BankCatalog).
 */
public class DatosResponse {
    public int status;
    public Object datos;

    public int getStatus() {
        return status;
    }

    public Object getDatos() {
        return datos;
    }
}
