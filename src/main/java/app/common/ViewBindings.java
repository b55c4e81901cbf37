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
}
