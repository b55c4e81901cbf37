package collections;

/** Stands for kotlin.collections.CollectionsKt (its Iterables part): the members the verification module calls. */
public final class IterableUtilsKt {
    private IterableUtilsKt() {
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, 10): the size of a collection, else 10. */
    public static int collectionSize(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** The same, under the name DocumentVerificationStep calls it by. */
    public static int sizeOf(Iterable<?> iterable) {
        return collectionSize(iterable);
    }
}
