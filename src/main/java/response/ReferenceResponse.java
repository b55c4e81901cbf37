package response;

import java.util.List;

import app.loan.PaymentOptionCounts;
import app.loan.PaymentReference;

/**
 * Respuesta de GET referencias/{sl}: {success, referencias: [...], payments_options: {...}}.
 * It is also the row of the Room table data_reference (id, references, methods), written and read
 * by ReferenceResponseDaoImpl.
 */
public class ReferenceResponse {
    private Long id;
    public boolean success;
    public List<PaymentReference> referencias;
    public PaymentOptionCounts payments_options;

    public ReferenceResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isSuccess() {
        return success;
    }
}
