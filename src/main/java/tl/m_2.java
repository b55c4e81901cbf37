package tl;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands for Kotlin's kotlin.sequences.SequencesKt (the minified build put it under this name): only
 * the members called.
 */
public final class m_2 {
    private m_2() {
    }

    /** Sequence.count(). */
    public static int p1(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }

    /** Sequence.joinToString(""): the items one after another. */
    public static String q1(Sequence<?> sequence) {
        return SequencesKt.joinToString(sequence, "", "", "", -1, "...", null);
    }
}
