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
}
