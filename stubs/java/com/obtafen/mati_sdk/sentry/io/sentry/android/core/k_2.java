package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import data.AndroidLogger;
import data.SentryLevel;

/** Stand-in for a class of Sentry for Android (io.sentry:sentry-android-core, shaded into the verification module under this name; not served): its ContextUtils (the app's package information). */
public final class k_2 {
    private k_2() {
    }

    public static PackageInfo a(Context context, AndroidLogger logger) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            logger.log(SentryLevel.ERROR, "Error getting package info.", e);
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static String b(PackageInfo packageInfo) {
        return Integer.toString(packageInfo.versionCode);
    }
}
