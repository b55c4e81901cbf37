/*
 * Names a typed setting by its key string and carries a default value plus an Updater that writes
 * the setting into a MessageDigest. Equality and hash use only the key, so two options with the
 * same key but different defaults act as the same map key. Options fills keyBytes lazily when it
 * builds a disk cache key.
 */
package app.option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * This Updater writes nothing, so options made with of add nothing to the digest.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] key, Object value, MessageDigest digest) {
        }
    };
    public final String key;
    public final Updater<T> updater;
    public final T value;
    /**
     * The field is volatile so bytes encoded on one thread are visible to others, and a race only
     * encodes the same bytes twice.
     */
    public volatile byte[] keyBytes;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }

    public Option(String key, T value, Updater<T> updater) {
        // A null or empty key is rejected, since the key alone defines an option's identity.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.o("Option{key='");
        sb.append(this.key);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
    /**
     * The value comes first and the key second, which is the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option option = (Option) o;
            return this.key.equals(option.key);
        } else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
