/*
 * Pairs an AppComponent with a ComponentFactory, both final and set once in the constructor, and
 * exposes them as a ComponentHolder.
 */
package app.di;

import components.ComponentHolder;

public final class AppComponentHolder implements ComponentHolder {
  public final AppComponent component;
  public final ComponentFactory factory;

  public AppComponentHolder(AppComponent component, ComponentFactory factory) {
    this.component = component;
    this.factory = factory;
  }
}
