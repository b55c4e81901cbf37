package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.content.Context;

import data.Integration;
import data.SentryHub;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its AppComponentsBreadcrumbsIntegration, which here only reports itself installed. */
public final class s_2 implements Integration {
    private final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, "AppComponentsBreadcrumbsIntegration installed for " + context.getPackageName());
    }
}
