package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Play services auth-api-phone's SmsRetrieverClient (not on the class path): the
 * client that the data-update popup creates and hands to its content.
 */
public class SmsRetrieverClient {
    protected final Context context;

    protected SmsRetrieverClient(Context context) {
        this.context = context;
    }
}
