package collections;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt (its lists part): the members the verification module calls. */
public final class ListHelpersKt {
    private ListHelpersKt() {
    }

    /** CollectionsKt.toList: a read-only copy of iterable. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
