/*
 * Model for one payment method list entry. It is built directly or from a PaymentMethod constant,
 * copying that constant's icon, title, name, URL and offline flag.
 */
package app.loan;

public final class PaymentMethodItem {
    public int icon;
    public String identifier;
    public boolean isAvailableOffline;
    public String title;
    public String url;

    /**
     * Defaults isAvailableOffline to true, but the public constructor, its only caller, always
     * overwrites it with its own argument.
     */
    private PaymentMethodItem(int icon, String title, String identifier, String url) {
        this.icon = icon;
        this.title = title;
        this.identifier = identifier;
        this.url = url;
        this.isAvailableOffline = true;
    }

    public PaymentMethodItem(int icon, String title, String identifier, String url, boolean isAvailableOffline) {
        this(icon, title, identifier, url);
        this.isAvailableOffline = isAvailableOffline;
    }

    public static PaymentMethodItem newInstance(PaymentMethod paymentMethod) {
        // Reads the enum's URL at call time, so a later setUrl on that constant does not change
        // items already built.
        return new PaymentMethodItem(paymentMethod.drawableRes, paymentMethod.getTitle(), paymentMethod.methodName, paymentMethod.getUrl(), paymentMethod.isAvailableOffline());
    }
}
