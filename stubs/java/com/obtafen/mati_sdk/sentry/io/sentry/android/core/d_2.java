package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its frame metrics collector (no frame metrics are collected here). */
public final class d_2 {
    public final SentryAndroidOptions options;

    public d_2(SentryAndroidOptions options) {
        this.options = options;
    }
}
