package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.content.Context;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its DefaultAndroidEventProcessor (device and app data for each event). */
public final class l_2 {
    public final Context context;
    public final shared.ViewBindings buildInfo;
    public final j_2 frameTracker;

    public l_2(Context context, shared.ViewBindings buildInfo, j_2 frameTracker) {
        this.context = context;
        this.buildInfo = buildInfo;
        this.frameTracker = frameTracker;
    }
}
