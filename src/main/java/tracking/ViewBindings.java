package tracking;

import app.analytics.CompositeEventSink;
import app.events.Event;

/**
 * The verification module's event tracking: an event goes to the analytics sinks that KycViewModel
 * installs (the /sdk-stats socket); before they are installed, or after, events are not sent. The
 * module calls this one function under several names (ag.Tracker.track, ag.d_2.d1,
 * analytics.Analytics.track, analytics.track/trackEvent, tracking.track, helpers.ViewBindings.track,
 * util.ViewBindings.trackEvent, common.ViewBindings.track, extensions.publishEvent,
 * databinding.ViewBindings.handleUploadEvent); each hands on here.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void track(Event event) {
        CompositeEventSink sink = CompositeEventSink.instance;
        if (sink != null) {
            sink.track(event);
        }
    }
}
