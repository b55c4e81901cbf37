/*
 * A map from Option to value that serves as a Glide cache Key. get falls back to an option's
 * default, and updateDiskCacheKey feeds each stored option into the digest through its Updater.
 * Equality and hash come from the map alone.
 */
package app.option;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class Options implements Key {

    public final com.bumptech.glide.util.CachedHashCodeArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

    public final <T> T get(Option<T> option) {
        // containsKey is checked first so that an option stored with a null value returns null
        // instead of the default.
        return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only options present in the map reach the digest, so the default of an absent option
        // adds nothing.
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // Key bytes are encoded lazily and cached on the option.
            if (option.keyBytes == null) {
                // Using Key.CHARSET means identical keys always produce identical bytes in the
                // digest.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }
    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.o("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return this.values.equals(options.values);
        } else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
