package common;

/**
 * String-building helpers that the minified build gathered under this name (the verification
 * module's toString methods and its phone screen call them).
 */
public final class CanadianProvince {
    private CanadianProvince() {
    }

    /** builder with value and tail appended, as text. */
    public static String finishString(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** A StringBuilder that starts with first. */
    public static StringBuilder builderOf(char first) {
        return new StringBuilder().append(first);
    }
}
