package com.solvevex.macropay;

public class Constants {

    public static int statusCode;
    public static String responseBody = "";
    public static String sessionToken = "";
    /**
     * This is a boxed Boolean, so setting it to null makes ConfirmacionActivity throw when it
     * reads it.
     */
    public static Boolean successCode = false;
    /**
     * ConfirmacionActivity shows its own fallback text only when this is null, not when it is
     * empty.
     */
    public static String errorMessage = "";
    public static boolean enabled = true;
    public static boolean debugMode = false;
    /** The new phone number ("+52" and digits) while a SIM change waits for its SMS code. */
    public static String NEW_NUMBER = "";
    /** The SIM's ICCID once read; empty until then. */
    public static String ICCID = "";
    // Values are supplied by the native "macropay" library
    private static native String R_UG();
    private static native String R_UB();
    private static native String R_UBS();
    private static native String R_UT();
    private static native String R_UBL();
    private static native String R_UADDV2();

    static {
        // Runs on first use of Constants and must run before any native getter below is called.
        System.loadLibrary("macropay");
    }

    /**
     * Reads MainApplication.instance, which is set only in MainApplication.onCreate, so calling
     * this earlier throws NullPointerException.
     */
    public static String getPlatformKey() {
        if (MainApplication.instance.isMultiCompany()) {
            return R_P_UTG();
        } else {
            return R_M_UTG();
        }
    }

    private static native String R_P_UTG();

    private static native String R_M_UTG();


    public static String getActualizarClienteBaseUrl() {
        return R_UADDV2();
    }

    public static String getApiBaseUrl() {
        return R_UB();
    }

    public static String getSollazaBaseUrl() {
        return R_UBL();
    }

    public static String getServicesBaseUrl() {
        return R_UBS();
    }

    public static String getGeolocationBaseUrl() {
        return R_UG();
    }

    public static String getCardUrl() {
        return R_UT();
    }

}
