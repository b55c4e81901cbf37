package util;

/** Stands for kotlin.ranges.RangesKt (minified under this name): the members the verification module calls. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** RangesKt.until: the ints from start up to end, end excluded. */
    public static Iterable<Integer> until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
