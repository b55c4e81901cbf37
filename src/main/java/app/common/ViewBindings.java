package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands for the Kotlin standard library's collection builder that minification merged under this
 * name in the verification module (CollectionsKt.listOf).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // Kotlinx.coroutines' launch with its defaults (mask bit 1: default context, bit 2:
    // default start), as ag.d_2.y0
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return ag.d_2.y0(scope, context, start, block, mask);
    }
}
