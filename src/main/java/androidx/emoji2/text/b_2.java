package androidx.emoji2.text;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines.flow.StateFlowKt (minified under this name): MutableStateFlow(value). */
public final class b_2 {
    private b_2() {
    }

    /** StateFlowKt.MutableStateFlow: a state flow holding value. */
    public static <T> MutableStateFlow<T> f(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
