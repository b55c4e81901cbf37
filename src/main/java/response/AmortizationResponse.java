package response;

import java.util.List;

import app.loan.AmortizationEntry;

/**
 * Respuesta de GET amortization/{solicitud}: {success, amortization: [...]}.
 */
public class AmortizationResponse {
    public boolean success;
    public List<AmortizationEntry> amortization;

    public boolean isSuccess() {
        return success;
    }

    public List<AmortizationEntry> getAmortization() {
        return amortization;
    }
}
