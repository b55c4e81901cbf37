/*
 * Builds a GlideModule from a class name by reflection: it loads the class, calls its no-argument
 * constructor and checks that the object is a GlideModule. Each failure becomes an
 * IllegalArgumentException or RuntimeException that carries the cause or the class.
 */
package glide.modules;

import com.bumptech.glide.module.GlideModule;
import java.lang.reflect.InvocationTargetException;

/**
 * Loads GlideModule implementation.
 */
@Deprecated
public final class GlideModuleLoader {
  public static GlideModule instantiateModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module = null;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      rethrowInstantiationError(clazz, e);
    } catch (IllegalAccessException e) {
      rethrowInstantiationError(clazz, e);
    } catch (NoSuchMethodException e) {
      rethrowInstantiationError(clazz, e);
    } catch (InvocationTargetException e) {
      rethrowInstantiationError(clazz, e);
    }

    // Every catch above throws, so reaching this check means construction succeeded, and only an
    // object of the wrong type fails it.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    return (GlideModule) module;
  }

  public static void rethrowInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
