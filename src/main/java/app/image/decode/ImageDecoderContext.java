/*
 * Groups the header parsers, decoder registry, b_2 instance and content resolver used for image
 * decoding into one holder with final fields.
 */
package app.image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Companion;
import u6.b_2;

public final class ImageDecoderContext {
    public final DecoderRegistry decoderRegistry;
    public final b_2 bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new Companion(null);
    }

    /**
     * The constructor takes parsers first, unlike the field order, so callers must pass arguments
     * in this order.
     */
    public ImageDecoderContext(
            ArrayList<ImageHeaderParser> parsers,
            DecoderRegistry decoderRegistry,
            b_2 bitmapPool,
            ContentResolver contentResolver
    ) {
        this.decoderRegistry = decoderRegistry;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        // The list is stored by reference, so later changes to the caller's list are visible
        // through parsers.
        this.parsers = parsers;
    }
}
