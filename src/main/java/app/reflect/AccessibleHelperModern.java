package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 a member of a module that is not open refuses setAccessible; it then stays closed and
 * the caller's reflective access fails as it would have without the helper.
 */
final class AccessibleHelperModern extends AccessibleHelper {
  @Override public void makeAccessible(AccessibleObject object) {
    try {
      object.setAccessible(true);
    } catch (RuntimeException e) {
      // InaccessibleObjectException (Java 9+) or SecurityException: left closed.
    }
  }
}
