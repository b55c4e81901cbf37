/*
 * Builds a Sentry hub for the Android app and sends each uncaught exception to it. The constructor
 * fills a SentryAndroidOptions object in order: logger, DSN, a cache folder, a list of
 * integrations, a release name and in-app package taken from package info, and a distinct id. It
 * then builds the client, envelope cache and hub, tags the hub, and installs every integration in
 * options.c against it. report is called by the inherited uncaught-exception handler, which then
 * waits a second and passes the crash to the previous handler.
 */
package app.crash2;

import shared.ViewBindings;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.c_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.f_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.g_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.h_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.j_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.k_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.l_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.n_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.r_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.s_2;
import com.obtafen.mati_sdk.sentry.io.sentry.android.core.u_2;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import data.Integration;
import data.AndroidLogger;
import data.SentryLevel;
import data.SentryClient;
import data.EnvelopeCache;
import data.HubHolder;
import data.SentryHub;
import data.IntegrationAdapter;
import data.TransportAdapter;
import data.FrameTrackingAdapter;

public final class SentryCrashReporter extends CrashReporter {
    /**
     * Set only when the DSN is non-empty; otherwise the constructor throws, so every constructed
     * reporter has a non-null hub for report to use.
     */
    public final SentryHub hub;

    public SentryCrashReporter(Context context, String sdkType) {
        Intrinsics.checkNotNullParameter(context, "context");
        SentryAndroidOptions options = new SentryAndroidOptions();

        ViewBindings contextHolder = new ViewBindings();
        j_2 activityFrameTracker = new j_2();
        SentryLevel diagnosticLevel = SentryLevel.ERROR;

        // Falls back to the given context when getApplicationContext returns null; the instanceof
        // Application check further down depends on which one is kept.
        Context cx = context;
        Context appContext = cx.getApplicationContext();
        if (appContext != null) {
            cx = appContext;
        }
        // The logger must exist before anything else, because the NDK load, package lookup and
        // distinct-id steps all log their failures through options.logger.
        options.logger = new AndroidLogger(options, contextHolder);
        options.dsn = "https://PUBLIC_KEY@o0.ingest.sentry.io/0";
        // Reports are cached under the app cache directory, e.g. <cacheDir>/mati_sentry.
        String absolutePath = new File(cx.getCacheDir(), "mati_sentry").getAbsolutePath();
        options.cacheDirPath = absolutePath;

        c_2 transport = new c_2(options);
        TransportAdapter transportAdapter = new TransportAdapter(transport);
        options.addIntegration(new IntegrationAdapter(transportAdapter));

        // Stays null if loading throws anything; failures are only logged at ERROR, and r_2 is
        // added with the null, so construction never stops here.
        Class<?> ndkClass = null;
        try {
            ndkClass = Class.forName("io.sentry.android.ndk.SentryNdk");
        } catch (ClassNotFoundException e) {
            options.logger.log(diagnosticLevel, "Failed to load SentryNdk.", e);
        } catch (UnsatisfiedLinkError e) {
            options.logger.log(diagnosticLevel, "Failed to load (UnsatisfiedLinkError) SentryNdk.", e);
        } catch (Throwable e) {
            options.logger.log(diagnosticLevel, "Failed to initialize SentryNdk.", e);
        }

        options.addIntegration(new r_2(ndkClass));
        options.addIntegration(new n_2.a_2());
        // The j_2 tracker made above is shared between b_2 and l_2, and the ViewBindings holder is
        // shared between the logger and l_2, so these pieces see the same state.
        com.obtafen.mati_sdk.sentry.io.sentry.android.core.d_2 frameMetricsIntegration = new com.obtafen.mati_sdk.sentry.io.sentry.android.core.d_2(options);
        FrameTrackingAdapter frameTrackingAdapter = new FrameTrackingAdapter(frameMetricsIntegration);
        options.addIntegration(new IntegrationAdapter(frameTrackingAdapter));
        options.addIntegration(new f_2(cx));
        options.addIntegration(new h_2());
        // b_2 needs an Application; with any other context it is skipped and only a warning is
        // logged.
        if (cx instanceof Application) {
            options.addIntegration(new com.obtafen.mati_sdk.sentry.io.sentry.android.core.b_2((Application) cx, activityFrameTracker));
        } else {
            options.logger.log(SentryLevel.WARNING, "ActivityBreadcrumbsIntegration needs an Application class to be installed.");
        }
        options.addIntegration(new g_2(cx));
        options.addIntegration(new com.obtafen.mati_sdk.sentry.io.sentry.android.core.t_2(cx));
        options.addIntegration(new u_2(cx));
        options.addIntegration(new s_2(cx));
        PackageInfo packageInfo = k_2.a(cx, options.logger);
        if (packageInfo != null) {
            if (options.release == null) {
                String versionCode = k_2.b(packageInfo);
                options.release = packageInfo.packageName + '@' + packageInfo.versionName + '+' + versionCode;
            }
            String androidPackage = "android.";
            String packageName = packageInfo.packageName;
            // Packages starting with "android." are never marked as in-app.
            if (packageName != null && !packageName.startsWith(androidPackage)) {
                options.inAppIncludes.add(packageName);
            }
        }
        if (options.distinctId == null) {
            // A RuntimeException here is logged and leaves distinctId null; construction
            // continues.
            try {
                options.distinctId = com.obtafen.mati_sdk.sentry.io.sentry.android.core.p_2.a(cx);
            } catch (RuntimeException e) {
                options.logger.log(diagnosticLevel, "Could not generate distinct Id.", e);
            }
        }

        l_2 activityLifecycleIntegration = new l_2(cx, contextHolder, activityFrameTracker);
        options.a.add(activityLifecycleIntegration);

        options.s = new com.obtafen.mati_sdk.sentry.io.sentry.android.core.e(cx, options.logger);
        // The DSN is checked only after all options are filled, so every step above runs even when
        // this then throws.
        String dsn2 = options.dsn;
        if (dsn2 != null && !dsn2.isEmpty()) {
            SentryClient sentryClient = new SentryClient(options);
            EnvelopeCache cache = new EnvelopeCache(options);
            HubHolder.Factory factory = new HubHolder.Factory(options, cache, sentryClient);
            HubHolder holder = new HubHolder(options.logger, factory);
            this.hub = new SentryHub(options, holder);

            SentryHub hub2 = this.hub;
            hub2.setTag("MatiSdkVersion", "3.11.1");
            // A null sdkType gives "android"; "web" gives "android_web".
            hub2.setTag("MatiSdkType", "android" + (sdkType != null ? "_" + sdkType : ""));

            // Integrations are installed only after this.hub is assigned, since each one receives
            // the hub.
            for (Integration integration : (CopyOnWriteArrayList<Integration>) options.c) {
                integration.install(this.hub, options);
            }
        } else {
            throw new IllegalArgumentException("Hub requires a DSN to be instantiated. Considering using the NoOpHub is no DSN is available.");
        }
    }

    @Override
    public void report(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        // The hub is always set at this point, because construction fails without a DSN.
        hub.captureException(throwable);
    }
}
