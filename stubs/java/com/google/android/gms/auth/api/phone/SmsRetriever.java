package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Play services auth-api-phone's SmsRetriever (not on the class path): only the
 * client factory that the data-update popup calls.
 */
public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
