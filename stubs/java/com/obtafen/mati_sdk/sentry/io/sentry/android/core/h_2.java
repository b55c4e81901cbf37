package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import data.Integration;
import data.SentryHub;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its EnvelopeFileObserverIntegration, which here only reports itself installed. */
public final class h_2 implements Integration {
    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, "EnvelopeFileObserverIntegration installed on " + options.cacheDirPath);
    }
}
