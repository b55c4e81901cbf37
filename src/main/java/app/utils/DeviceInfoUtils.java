package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * SIM data of the device, read through SubscriptionManager (needs READ_PHONE_STATE).
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /**
     * ICCIDs of the active SIMs, in slot order. Empty when there is no SIM, the permission is
     * missing or the system hides the ICCID from this app.
     */
    @SuppressLint("MissingPermission")
    public static ArrayList<String> getICCIDArray(Context context) {
        ArrayList<String> iccids = new ArrayList<>();
        SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (manager == null) {
            return iccids;
        }
        try {
            List<SubscriptionInfo> subscriptions = manager.getActiveSubscriptionInfoList();
            if (subscriptions != null) {
                for (SubscriptionInfo info : subscriptions) {
                    String iccid = info.getIccId();
                    if (iccid != null && !iccid.isEmpty()) {
                        iccids.add(iccid);
                    }
                }
            }
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE there is no ICCID to report.
        }
        return iccids;
    }
}
