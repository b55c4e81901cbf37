package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.content.Context;

import data.AndroidLogger;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its AndroidDebugImagesLoader (no native debug images here). */
public final class e {
    public final Context context;
    public final AndroidLogger logger;

    public e(Context context, AndroidLogger logger) {
        this.context = context;
        this.logger = logger;
    }
}
