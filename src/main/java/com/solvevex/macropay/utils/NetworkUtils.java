package com.solvevex.macropay.utils;

import android.util.Base64;

public class NetworkUtils {

    public static String getBasicAuth() {
        // NO_WRAP keeps the encoded value on one line; a line break would corrupt the header
        // value.
        return "Basic " + Base64.encodeToString(BAC().getBytes(), Base64.NO_WRAP);
    }

    public static String getBasicAuthDebug() {
        return "Basic " + Base64.encodeToString(BACD().getBytes(), Base64.NO_WRAP);
    }

    /** True when the device has a network that reaches the internet. */
    public static boolean checkConnection() {
        return util.CurrencyFormatter.isOnline(com.solvevex.macropay.MainApplication.instance);
    }

    static {
        System.loadLibrary("macropay");
    }

    private static native String BAC();
    private static native String BACD();

}
