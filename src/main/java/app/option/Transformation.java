/*
 * A Glide cache Key that turns one Resource into another, given a target width and height in
 * outWidth and outHeight.
 */
package app.option;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight);
}
