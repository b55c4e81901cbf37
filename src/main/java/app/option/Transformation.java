package app.option;

import t6.v_2;

/**
 * Extends Key so a transformation can contribute to the cache key.
 */
public interface Transformation<T> extends Key {
    v_2 transform(com.bumptech.glide.g_2 context, v_2 resource, int outWidth, int outHeight);
}
