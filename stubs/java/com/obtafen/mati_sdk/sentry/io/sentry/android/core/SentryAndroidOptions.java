package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import data.AndroidLogger;
import data.Integration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): the SDK's options (DSN, cache, release, integrations, event processors). */
public final class SentryAndroidOptions {
    public AndroidLogger logger;
    public String dsn;
    public String cacheDirPath;
    public String release;
    public String distinctId;
    public final List<String> inAppIncludes = new ArrayList<>();
    /** The event processors. */
    public final List<Object> a = new CopyOnWriteArrayList<>();
    /** The integrations. */
    public final CopyOnWriteArrayList<Integration> c = new CopyOnWriteArrayList<>();
    /** The debug-image loader. */
    public Object s;

    public void addIntegration(Integration integration) {
        c.add(integration);
    }
}
