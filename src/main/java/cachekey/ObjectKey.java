/*
 * Wraps any non-null object as a Glide cache key: the disk-cache digest receives the bytes of the
 * object's toString(), while equals and hashCode delegate to the wrapped object.
 */
package cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import resources.DocumentResources;

/**
 * A {@link Key} implementation that wraps an object and digests its
 * {@link Object#toString()} value.
 */
public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    com.bumptech.glide.util.Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // CHARSET is the constant inherited from Key, so the same text always digests to the same
    // bytes whatever the platform default charset is.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Keys match exactly when their wrapped objects are equal, which keeps equals consistent
      // with hashCode below.
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
