package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Sentry's Hub (shaded under this name): keeps the tags and captures exceptions into
 * the envelope cache (there is no service to send them to; the DSN is a placeholder).
 */
public final class SentryHub {
    private final SentryAndroidOptions options;
    private final HubHolder holder;
    private final Map<String, String> tags = new LinkedHashMap<>();

    public SentryHub(SentryAndroidOptions options, HubHolder holder) {
        this.options = options;
        this.holder = holder;
    }

    public void setTag(String key, String value) {
        tags.put(key, value);
    }

    public void captureException(Throwable throwable) {
        String event = holder.factory.client.captureException(throwable, tags);
        holder.factory.cache.store(event);
        holder.logger.log(SentryLevel.ERROR, "Captured exception", throwable);
    }
}
