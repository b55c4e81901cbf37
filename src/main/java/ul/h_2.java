package ul;

/** Stands for kotlin.text.StringsKt (minified): the members that the verification module calls. */
public final class h_2 {
    private h_2() {
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase = false). */
    public static boolean u0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
