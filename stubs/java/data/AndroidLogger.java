package data;

import android.util.Log;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

/** Stand-in for Sentry's AndroidLogger (shaded under this name): the SDK's diagnostics go to Logcat. */
public final class AndroidLogger {
    private static final String TAG = "Sentry";

    public AndroidLogger(SentryAndroidOptions options, shared.ViewBindings buildInfo) {
    }

    public void log(SentryLevel level, String message) {
        log(level, message, null);
    }

    public void log(SentryLevel level, String message, Throwable throwable) {
        int priority = level == SentryLevel.ERROR || level == SentryLevel.FATAL ? Log.ERROR
                : level == SentryLevel.WARNING ? Log.WARN : Log.DEBUG;
        Log.println(priority, TAG, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
