package provider;

/** Firebase's Provider of the installation id component: get() gives it, or null when absent. */
public interface InstallationIdProvider {
    Object get();
}
