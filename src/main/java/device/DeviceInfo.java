package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

/**
 * SIM data read through SubscriptionManager (needs READ_PHONE_STATE).
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** ICCID of the first active SIM, or "" when there is none or it cannot be read. */
    @SuppressLint("MissingPermission")
    public static String getIccid(Context context) {
        SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        try {
            List<SubscriptionInfo> subscriptions = manager.getActiveSubscriptionInfoList();
            if (subscriptions != null && !subscriptions.isEmpty() && subscriptions.get(0).getIccId() != null) {
                return subscriptions.get(0).getIccId();
            }
        } catch (SecurityException e) {
            // Without the permission there is no ICCID to report.
        }
        return "";
    }
}
