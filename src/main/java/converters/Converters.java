package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.loan.LoanItem;
import app.loan.PaymentOptionCounts;
import app.loan.PaymentReference;
import app.loan.ProductItem;
import app.loan.ScheduledPayment;

/**
 * Room type converters of the local database: each list or object column is stored as its JSON
 * text (Gson); null stays null.
 */
public final class Converters {
    private final Gson gson = new Gson();

    public String fromPaymentOptionsList(List<ScheduledPayment> value) {
        return value == null ? null : gson.toJson(value);
    }

    public List<ScheduledPayment> toPaymentOptionsList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<ScheduledPayment>>() {}.getType());
    }

    public String fromProductsList(List<ProductItem> value) {
        return value == null ? null : gson.toJson(value);
    }

    public List<ProductItem> toProductsList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<ProductItem>>() {}.getType());
    }

    public String fromMultilineaMethods(List<LoanItem> value) {
        return value == null ? null : gson.toJson(value);
    }

    public List<LoanItem> toMultilineaList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<LoanItem>>() {}.getType());
    }

    public String fromReferenciasList(List<PaymentReference> value) {
        return value == null ? null : gson.toJson(value);
    }

    public List<PaymentReference> toReferenciasList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<PaymentReference>>() {}.getType());
    }

    public String fromPaymentMethods(PaymentOptionCounts value) {
        return value == null ? null : gson.toJson(value);
    }

    public PaymentOptionCounts toPaymentMethods(String value) {
        return value == null ? null : gson.fromJson(value, PaymentOptionCounts.class);
    }
}
