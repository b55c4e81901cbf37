package bl;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt (minified): the members the verification module calls. */
public final class n_2 {
    private n_2() {
    }

    /** first: the list's first element; an empty list throws NoSuchElementException. */
    public static <T> T q1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** firstOrNull: the list's first element, or null when it is empty. */
    public static <T> T r1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** joinToString$default: the elements joined by ", " (mask 63: every argument its default). */
    public static <T> String u1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
