package data;

import android.util.Log;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

import java.util.Map;

/** Stand-in for Sentry's SentryClient (shaded under this name): turns a captured exception into an event. */
public final class SentryClient {
    private final SentryAndroidOptions options;

    public SentryClient(SentryAndroidOptions options) {
        this.options = options;
    }

    /** The event's text: release, tags and the exception's stack trace. */
    public String captureException(Throwable throwable, Map<String, String> tags) {
        return "release=" + options.release + "\ntags=" + tags + "\n" + Log.getStackTraceString(throwable);
    }
}
