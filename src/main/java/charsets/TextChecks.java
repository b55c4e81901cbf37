package charsets;

/** Text checks of the Kotlin standard library, as the verification module calls them. */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether text starts with prefix (kotlin.text.StringsKt.startsWith). */
    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
