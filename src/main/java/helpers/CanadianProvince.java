package helpers;

/** An outlined string helper that the minified build put under this name: a StringBuilder started with a character. */
public final class CanadianProvince {
    private CanadianProvince() {
    }

    public static StringBuilder j(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    // The analytics name of an int-coded permission type (1 camera, 2 microphone, 3 any other)
    public static String e(int permissionType) {
        switch (permissionType) {
            case 1:
                return "camera";
            case 2:
                return "microphone";
            case 3:
                return "other";
            default:
                throw null;
        }
    }
}
