package bm;

/** Stands for kotlin.jvm.internal.Intrinsics' string concatenation (minified): stringPlus. */
public final class l_2 {
    private l_2() {
    }

    /** Intrinsics.stringPlus: first followed by second. */
    public static String g(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    /** String-template outline: builder, then value, then suffix, as one string. */
    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
