package views;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the statics the phone screen calls under this name: the module's click extension
 * (views.setClickListener, one tap per half second) taking a Kotlin click lambda, and Kotlin's listOf.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        ViewClicksKt.setClickListener(view, onClick::invoke);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
