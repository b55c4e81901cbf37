package dependency;

/**
 * Firebase's deferred component dependency (Deferred/Provider) handed to the installations
 * component: the executors it may run on. InstallationComponent keeps none of them.
 */
public interface InstallationDependency<T> {
  T get();
}
