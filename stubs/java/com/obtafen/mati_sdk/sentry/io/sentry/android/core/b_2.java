package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.app.Application;

import data.Integration;
import data.SentryHub;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its ActivityBreadcrumbsIntegration, which here only reports itself installed. */
public final class b_2 implements Integration {
    private final Application application;
    private final j_2 frameTracker;

    public b_2(Application application, j_2 frameTracker) {
        this.application = application;
        this.frameTracker = frameTracker;
    }

    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, "ActivityBreadcrumbsIntegration installed for " + application.getPackageName());
    }
}
