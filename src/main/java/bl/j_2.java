package bl;

/** Stands for kotlin.collections.ArraysKt (minified): the members that the verification module calls. */
public final class j_2 {
    private j_2() {
    }

    /** ArraysKt.firstOrNull: the array's first element, or null when it is empty. */
    public static <T> T y1(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }
}
