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
}
