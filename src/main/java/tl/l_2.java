package tl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stands for the predicate of Kotlin's Sequence.filterNotNull() (kotlin.sequences.SequencesKt,
 * `{ it == null }`, used with a FilteringSequence that drops the items it matches).
 */
public final class l_2 extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final l_2 w = new l_2();

    public l_2() {
        super(1);
    }

    @Override
    public Boolean invoke(Object item) {
        return item == null;
    }
}
