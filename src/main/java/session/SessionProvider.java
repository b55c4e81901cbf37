package session;

/** Firebase's Provider of the installations API that InstallationComponent holds. */
public interface SessionProvider<T> {
  T get();
}
