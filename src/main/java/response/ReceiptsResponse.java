package response;

import java.util.List;

import app.loan.PaymentReceipt;

/**
 * Respuesta de GET recibos_pago/{solicitud}: {success, amortization: [recibos]}.
 */
public class ReceiptsResponse {
    public boolean success;
    public List<PaymentReceipt> amortization;

    public boolean isSuccess() {
        return success;
    }

    public List<PaymentReceipt> getAmortization() {
        return amortization;
    }
}
