package cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A simple {@link Key} implementation that does not modify the given
 * {@link java.security.MessageDigest} in any way.
 */
public final class EmptySignature implements Key {
  /**
   * One shared instance is enough, since the class holds no state and digests nothing.
   */
  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // No-op.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
