package e2;

/** A string-building helper that the minified build put under this name (the module's toString methods call it). */
public final class q_2 {
    private q_2() {
    }

    /** builder with value and tail appended, as text. */
    public static String i(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** A builder that starts with the given character (Kotlin's StringBuilder().append(c)). */
    public static StringBuilder j(char first) {
        return new StringBuilder().append(first);
    }
}
