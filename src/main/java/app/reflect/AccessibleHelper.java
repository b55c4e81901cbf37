package app.reflect;

import java.lang.reflect.AccessibleObject;

import app.platform.Platform;

/**
 * Makes {@link AccessibleObject}s accessible, choosing an implementation by
 * platform version.
 */
public abstract class AccessibleHelper {
  /**
   * Chosen once at class initialization: versions below 9 get the legacy helper, 9 and above the
   * modern one.
   */
  public static final AccessibleHelper IMPL =
      Platform.majorVersion < 9 ? new AccessibleHelperLegacy() : new AccessibleHelperModern();

  public abstract void makeAccessible(AccessibleObject object);
}
