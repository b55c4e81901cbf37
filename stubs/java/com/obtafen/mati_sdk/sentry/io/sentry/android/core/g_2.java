package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.content.Context;

import data.Integration;
import data.SentryHub;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its PhoneStateBreadcrumbsIntegration, which here only reports itself installed. */
public final class g_2 implements Integration {
    private final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, "PhoneStateBreadcrumbsIntegration installed for " + context.getPackageName());
    }
}
