package response;

/**
 * Reply of GET mensaje_prestamo/{solicitud}: {success, msg}, msg being the loan message to show.
 */
public class MensajePrestamoResponse {
    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
