package app.reflect;

import java.lang.reflect.AccessibleObject;

/** Before Java 9 (and on Android) setAccessible opens any member. */
final class AccessibleHelperLegacy extends AccessibleHelper {
  @Override public void makeAccessible(AccessibleObject object) {
    object.setAccessible(true);
  }
}
