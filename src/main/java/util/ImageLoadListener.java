package util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener for a payment-method image: when the image can't be loaded it runs the fallback
 * task (which shows the text label instead). Glide still handles the target in both cases.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final Runnable fallback;

    public ImageLoadListener(Runnable fallback) {
        this.fallback = fallback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        fallback.run();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
