package response;

/**
 * Respuesta de GET obtener_direccion/{sl}: {success, msg, datos}.
 */
public class ObtenerDireccionResponse {
    public boolean success;
    public String msg;
    public DireccionData datos;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DireccionData getDatos() {
        return datos;
    }
}
