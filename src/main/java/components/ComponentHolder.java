package components;

/**
 * Marks a class that holds a component of the app's dependency graph together with what builds
 * that component's children (app.di.AppComponentHolder).
 */
public interface ComponentHolder {
}
