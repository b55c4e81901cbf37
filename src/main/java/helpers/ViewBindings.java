package helpers;

import app.events.Event;

/** Statics the minified build merged under this name: the module's event tracking. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The module's event tracking (tracking.ViewBindings.track). */
    public static void track(Event event) {
        tracking.ViewBindings.track(event);
    }

    // A click listener that takes one tap per half second (views.setClickListener)
    public static void setOnClick(android.view.View view, kotlin.jvm.functions.Function1<? super android.view.View, ?> onClick) {
        views.ViewClicksKt.setClickListener(view, onClick::invoke);
    }

    /** BuildersKt.launch$default, as common.ViewBindings.launch (the document upload screen's observer). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return common.ViewBindings.launch(scope, context, start, block, mask);
    }
}
