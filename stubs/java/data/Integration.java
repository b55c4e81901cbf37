package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

/** Stand-in for Sentry's Integration (shaded under this name): a part installed once the hub exists. */
public interface Integration {
    void install(SentryHub hub, SentryAndroidOptions options);
}
