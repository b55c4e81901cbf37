package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import data.Integration;
import data.SentryHub;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its NdkIntegration; native crash reporting runs only when the NDK class was found. */
public final class r_2 implements Integration {
    private final Class<?> ndkClass;

    public r_2(Class<?> ndkClass) {
        this.ndkClass = ndkClass;
    }

    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, ndkClass == null ? "NdkIntegration is disabled." : "NdkIntegration installed.");
    }
}
