package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.d_2;

/** Stand-in for a shaded Sentry adapter around the frame metrics collector. */
public final class FrameTrackingAdapter {
    public final d_2 collector;

    public FrameTrackingAdapter(d_2 collector) {
        this.collector = collector;
    }
}
