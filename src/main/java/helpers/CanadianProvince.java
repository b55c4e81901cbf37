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
}
