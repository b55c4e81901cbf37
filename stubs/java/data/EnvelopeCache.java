package data;

import com.obtafen.mati_sdk.sentry.io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Sentry's EnvelopeCache (shaded under this name): keeps each event in the cache directory. */
public final class EnvelopeCache {
    private final SentryAndroidOptions options;

    public EnvelopeCache(SentryAndroidOptions options) {
        this.options = options;
    }

    public void store(String event) {
        File dir = new File(options.cacheDirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            options.logger.log(SentryLevel.ERROR, "Cannot create the cache directory " + dir);
            return;
        }
        File file = new File(dir, UUID.randomUUID() + ".envelope");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(event.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            options.logger.log(SentryLevel.ERROR, "Cannot store the event", e);
        }
    }
}
