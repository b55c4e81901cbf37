package utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image (branding logos) into an ImageView with Glide.
 */
public final class ImageLoader {
    private ImageLoader() {}

    public static void load(Context context, ImageView target, String url) {
        Glide.with(context).load(url).into(target);
    }

    /** Same as {@link #load}; kept for the callers that use this name. */
    public static void loadImage(Context context, ImageView target, String url) {
        load(context, target, url);
    }
}
