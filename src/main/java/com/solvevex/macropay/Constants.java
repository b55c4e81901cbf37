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
    /** Number being changed to, typed in CambioSimActivity and shown by SendSmsActivity. */
    public static String NEW_NUMBER = "";
    /** Cached SIM ICCID; empty means SendSmsActivity reads it from the device. */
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


    public static String getUaddV2Value() {
        return R_UADDV2();
    }

    public static String getUbValue() {
        return R_UB();
    }

    public static String getUblValue() {
        return R_UBL();
    }

    public static String getUbsValue() {
        return R_UBS();
    }

    public static String getUgValue() {
        return R_UG();
    }

    public static String getUtValue() {
        return R_UT();
    }

}
