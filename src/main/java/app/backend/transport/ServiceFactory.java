/*
 * Provider whose get() builds a new object on every call, choosing the product by a switchId fixed
 * at construction. The three providers are always read in field order, and what the second and
 * third must yield depends on that id.
 */
package app.backend.transport;

import android.content.Context;

import u9.p_2;

public final class ServiceFactory implements r9.b_2 {

  public final zk.a_2 contextProvider;
  public final zk.a_2 wallClockProvider;
  public final zk.a_2 uptimeClockProvider;
  public final int switchId;

  public ServiceFactory(zk.a_2 contextProvider,
                        r9.b_2 wallClockProvider,
                        r9.b_2 uptimeClockProvider,
                        int switchId) {
    this.switchId = switchId;
    this.contextProvider = contextProvider;
    this.wallClockProvider = wallClockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
  }

  // Id 0 builds the creation dependencies; any other id reuses the providers
  // for a context, a String and an Integer.
  @Override
  public Object get() {
    Object dependencies;
    switch (switchId){
      case 0:
        Context context = (Context) contextProvider.get();
        w9.a_2 wallClock = (w9.a_2) wallClockProvider.get();
        w9.a_2 uptimeClock = (w9.a_2) uptimeClockProvider.get();

        dependencies = new CreationDependencies(
          context,
          wallClock,
          uptimeClock);
        break;
      default:
        // On this branch the second provider must yield a String and the third an Integer. Any
        // other type fails the cast with ClassCastException, and a null Integer throws
        // NullPointerException when unboxed to int.
        Context context1 = (Context) contextProvider.get();
        String packageName1 = (String) wallClockProvider.get();
        int version1 = (Integer) uptimeClockProvider.get();

        dependencies = new p_2(
            version1,
            context1,
            packageName1);
        break;
    }

    return dependencies;
  }
}
