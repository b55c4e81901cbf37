package androidx.fragment.app;

/**
 * The verification module's int-coded HTTP method (the minified build put it under this name):
 * 1 GET, 2 POST, 3 PUT, 4 DELETE.
 */
public final class n_2 {
    private n_2() {
    }

    /** The request method of encoding. */
    public static String h(int encoding) {
        switch (encoding) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            default:
                throw null;
        }
    }

    /** One step of a data class's hashCode for a float field: (Float.hashCode(value) + hash) * factor. */
    public static int e(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
