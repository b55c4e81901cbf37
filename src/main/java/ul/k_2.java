package ul;

/**
 * Stands for another part of kotlin.text.StringsKt (minified; ul.h_2 holds the others): the members
 * that the verification module calls.
 */
public final class k_2 {
    private k_2() {
    }

    /** StringsKt.startsWith(text, prefix, ignoreCase = false). */
    public static boolean I0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
