package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its envelope transport; envelopes stay in the cache directory (the DSN is a placeholder). */
public final class c_2 {
    public final SentryAndroidOptions options;

    public c_2(SentryAndroidOptions options) {
        this.options = options;
    }
}
