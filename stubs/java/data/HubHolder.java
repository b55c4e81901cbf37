package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

/** Stand-in for Sentry's hub stack (shaded under this name): the client and cache a hub uses. */
public final class HubHolder {
    public final AndroidLogger logger;
    public final Factory factory;

    public HubHolder(AndroidLogger logger, Factory factory) {
        this.logger = logger;
        this.factory = factory;
    }

    public static final class Factory {
        public final SentryAndroidOptions options;
        public final EnvelopeCache cache;
        public final SentryClient client;

        public Factory(SentryAndroidOptions options, EnvelopeCache cache, SentryClient client) {
            this.options = options;
            this.cache = cache;
            this.client = client;
        }
    }
}
