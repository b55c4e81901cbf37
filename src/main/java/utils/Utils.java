package utils;

import okhttp3.Credentials;

public final class Utils {
    private Utils() {
    }

    /** "Basic " plus the Base64 of user:password, for an Authorization header. */
    public static String convertToBase64(String user, String password) {
        return Credentials.basic(user, password);
    }
}
