package sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

/**
 * SIM data of one subscription (the "subscription" extra of an SMS broadcast), read through
 * SubscriptionManager (needs READ_PHONE_STATE).
 */
public final class SimUtils {
    private SimUtils() {
    }

    /**
     * The SIM that holds the subscription: its slot, carrier, number and ICCID as one line of text,
     * or "" when the subscription is unknown (-1), not active, or the permission is missing.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimInfo(Context context, int subscriptionId) {
        SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (manager == null || subscriptionId < 0) {
            return "";
        }
        try {
            SubscriptionInfo info = manager.getActiveSubscriptionInfo(subscriptionId);
            if (info == null) {
                return "";
            }
            return "slot=" + info.getSimSlotIndex() + ", carrier=" + info.getCarrierName()
                    + ", number=" + info.getNumber() + ", iccid=" + info.getIccId();
        } catch (SecurityException e) {
            return "";
        }
    }
}
