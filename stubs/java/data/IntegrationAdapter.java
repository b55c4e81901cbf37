package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

/** Stand-in for a shaded Sentry adapter: installs the transport's or the frame tracking's part. */
public final class IntegrationAdapter implements Integration {
    private final Object part;

    public IntegrationAdapter(Object part) {
        this.part = part;
    }

    @Override
    public void install(SentryHub hub, SentryAndroidOptions options) {
        options.logger.log(SentryLevel.DEBUG, "Integration installed: " + part.getClass().getSimpleName());
    }
}
