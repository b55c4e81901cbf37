package databinding;

import app.events.Event;

/** Statics the minified build merged under this name: the module's event tracking. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The module's event tracking (tracking.ViewBindings.track), here for upload events. */
    public static void handleUploadEvent(Event event) {
        tracking.ViewBindings.track(event);
    }

    /** A click on view hands the view to onClick (the document hint's buttons). */
    public static void setOnClick(android.view.View view, kotlin.jvm.functions.Function1 onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** BuildersKt.launch$default, as common.ViewBindings.launch (the document hint's coroutines). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return common.ViewBindings.launch(scope, context, start, block, mask);
    }
}
