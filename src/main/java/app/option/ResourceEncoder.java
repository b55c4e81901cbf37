/*
 * A FileEncoder for Glide Resource values that also reports which EncodeStrategy it uses for the
 * given Options.
 */
package app.option;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
