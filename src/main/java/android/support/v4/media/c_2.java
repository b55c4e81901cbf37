package android.support.v4.media;

/**
 * Helpers that the minified build gathered under this name (they are the verification module's own,
 * not the support library's): a StringBuilder started with a text, and the int-coded request
 * content type (1 JSON, 2 form) with its header value and its null check.
 */
public final class c_2 {
    private c_2() {
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder o(String text) {
        return new StringBuilder(text);
    }

    /** The Content-Type header value of content type 1 (JSON) or 2 (form). */
    public static String j(int contentType) {
        switch (contentType) {
            case 1:
                return "application/json";
            case 2:
                return "application/x-www-form-urlencoded";
            default:
                throw null;
        }
    }

    /** The null check of an int-coded enum value: 0 stands for null. */
    public static void q(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    // The analytics name of an int-coded media source (MediaObtainedState's source;
    // the state always records 3, the SDK's own camera)
    public static String i(int source) {
        switch (source) {
            case 1:
                return "gallery";
            case 2:
                return "nativeCamera";
            case 3:
                return "sdkCamera";
            default:
                throw null;
        }
    }

    /** A string template's end: builder with text and last appended. */
    public static String m(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
