package response;

/**
 * Reply of POST Codi: the QR image as a data URL in qrBase64, or hayError with mensajeError.
 */
public class CodiResponse {
    public boolean hayError;
    public String qrBase64;
    public String mensajeError;

    public boolean getHayError() {
        return hayError;
    }

    public String getQrBase64() {
        return qrBase64;
    }

    public String getMensajeError() {
        return mensajeError;
    }
}
