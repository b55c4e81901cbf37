/*
 * Lists the payment methods, each with a lookup name, an icon resource, a display title, a URL and
 * an offline flag. getFromName maps a name string back to its constant through the nested
 * Companion, which scans values(). PaymentMethodItem.newInstance reads these properties to build
 * one list item per method.
 */
package app.loan;

import com.solvevex.macropay.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PaymentMethod {
    OXXO("OXXO", R.drawable.ic_oxxo, "", "", true),
    TELECOMM("TELECOMM", R.drawable.telecomm_logo, "", "", true),
    WILLYS("WILLYS", R.drawable.ic_willys, "", "", true),
    STORES("STORES", R.drawable.ic_stores, "OTRAS TIENDAS DONDE PAGAR", "", false),
    CARD("CARD", R.drawable.ic_card, "CRÉDITO Y DEBITO", "", false),
    CODI("CODI", R.drawable.ic_codi, "", "", false),
    SPEI("SPEI", R.drawable.ic_spei, "", "", false),
    MELRATO("MELRATO", R.drawable.ic_melrato, "Cargo automático a tarjeta", "", false),
    /**
     * These two constants carry -1 in place of an R.drawable id and start with a null URL. Their
     * icon can't be shown directly, and getUrl returns null until setUrl is called.
     */
    ANTAD("ANTAD", -1, "", null, true),
    GESTOPAGO("GESTOPAGO", -1, "", null, true),
    OPENPAY("OPENPAY", R.drawable.ic_logo_openpay, "", "", false);
    
    public static final Companion Companion;
    public final String methodName;
    public final int drawableRes;
    private final boolean isAvailableOffline;
    private final String title;
    /**
     * The only mutable field. Each enum constant is a single shared instance, so setUrl changes
     * the URL everywhere that constant is used in the process.
     */
    private String url;

    static {
        // Runs after every constant has been created, so the Companion exists before any call to
        // getFromName.
        Companion = new Companion(null);
    }

    PaymentMethod(String methodName, int drawableRes, String title, String url, boolean isAvailableOffline) {
        this.methodName = methodName;
        this.drawableRes = drawableRes;
        this.title = title;
        this.url = url;
        this.isAvailableOffline = isAvailableOffline;
    }

    public static final PaymentMethod getFromName(String methodName) {
        return Companion.getFromName(methodName);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isAvailableOffline() {
        return this.isAvailableOffline;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan with an exact, case-sensitive match on methodName. For example, "CARD"
         * returns CARD, while "card" or an unknown name returns null. A null argument throws from
         * the Kotlin null check.
         */
        public final PaymentMethod getFromName(String methodName) {
            Intrinsics.checkNotNullParameter(methodName, "methodName");
            PaymentMethod[] values = PaymentMethod.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                PaymentMethod paymentMethod = values[i];
                if (Intrinsics.areEqual(paymentMethod.methodName, methodName)) {
                    return paymentMethod;
                }
            }
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
