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

    // issue 8: a click listener that takes one tap per half second (views.setClickListener)
    public static void setOnClick(android.view.View view, kotlin.jvm.functions.Function1<? super android.view.View, ?> onClick) {
        views.ViewClicksKt.setClickListener(view, onClick::invoke);
    }
}
