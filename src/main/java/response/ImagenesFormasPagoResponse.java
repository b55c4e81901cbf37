package response;

import app.loan.PaymentImages;

/**
 * Respuesta de GET imagenes_formas_pago: {success, imagenes: {antad_image, ...}}.
 */
public class ImagenesFormasPagoResponse {
    public boolean success;
    public PaymentImages imagenes;

    public boolean isSuccess() {
        return success;
    }

    public PaymentImages getImagenes() {
        return imagenes;
    }
}
