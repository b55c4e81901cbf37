/*
 * Provider that, on each get(), pulls a Context and CreationDependencies from its two providers
 * and wraps them in a new BackendContext; nothing is cached, so every call builds a fresh object.
 */
package app.backend.transport;

import android.content.Context;

import r9.c_2;

public final class BackendFactory implements r9.b_2 {

  public final zk.a_2<Context> contextProvider;
  public final zk.a_2<CreationDependencies> dependenciesProvider;

  public BackendFactory(c_2 contextProvider, ServiceFactory dependenciesProvider) {
    this.contextProvider = contextProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    // dependenciesProvider is typed for CreationDependencies, so the ServiceFactory passed in must
    // use id 0; another id returns a p_2 and the inserted cast throws ClassCastException.
    CreationDependencies dependencies = dependenciesProvider.get();

    return new BackendContext(
        context,
        dependencies);
  }
}
