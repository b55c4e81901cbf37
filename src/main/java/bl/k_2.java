package bl;

/** Stands for kotlin.collections.CollectionsKt's Iterables part (minified): the members the verification module calls. */
public final class k_2 {
    private k_2() {
    }

    /** collectionSizeOrDefault(10): a collection's size, else 10 (the capacity of a mapped list). */
    public static int o1(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
