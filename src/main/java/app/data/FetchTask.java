/*
 * Runs one of three jobs chosen by kind, each on its own target object. Kind 0 reads from a
 * DataItem.ResultSource and returns the length of the array it got. Kind 1 locks the target and
 * hands the current wall-clock time plus a value from its c provider to the object its a provider
 * returns. Any other kind locks the target, gathers three named entries, opens a private
 * preferences file, registers a token listener only for the app named "[DEFAULT]", and returns
 * what instance.a builds from all of these.
 */
package app.data;

import android.content.SharedPreferences;

import app.camera.capture.ListenerWrapper;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {

    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws Exception {
        x0.n_2 tokenListener;
        // Kind 0 and 1 are the only special values; every other int, negative ones included, falls
        // through to the default branch.
        switch (kind) {
            case 0:
                return ((DataItem.ResultSource) this.target).read().length;

            case 1:
                de.c_2 hc = (de.c_2) this.target;
                // Locking on the target means two tasks on the same object cannot interleave their
                // calls.
                synchronized(hc) {
                    hc.a.get().h(System.currentTimeMillis(), hc.c.get().a());
                }
                return null;

            default:
                oe.f_2 instance = (oe.f_2) this.target;
                synchronized(instance) {
                    pe.a_2 fetch = instance.b("fetch");
                    pe.a_2 settings = instance.b("activate");
                    pe.a_2 defaults = instance.b("defaults");
                    // The file name joins four parts with underscores, only instance.g varying;
                    // mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences preferences = instance.b.getSharedPreferences(String.format("%s_%s_%s_%s", "frc", instance.g, "firebase", "settings"), 0);
                    pe.d_2 store = new pe.d_2(preferences);
                    pe.c_2 listeners = new pe.c_2();
                    cd.d_2 app = instance.c;
                    fe.b_2<gd.a_2> authProvider = instance.f;
                    // app.a() runs before app.b is read for the name check below.
                    app.a();
                    // Only the app whose name equals "[DEFAULT]" gets a listener; for any other
                    // name tokenListener stays null and nothing is registered.
                    if (app.b.equals("[DEFAULT]")) {
                        tokenListener = new x0.n_2(authProvider);
                    } else {
                        tokenListener = null;
                    }

                    if (tokenListener != null) {
                        ListenerWrapper lw = new ListenerWrapper(8, tokenListener);
                        // The add happens while holding the monitor of listeners.a itself.
                        synchronized(listeners.a) {
                            listeners.a.add(lw);
                        }
                    }

                    app = instance.c;
                    ge.d_2 sessionProvider = instance.d;
                    dd.a_2 identity = instance.e_3;
                    // The store goes to instance.c before instance.a builds the result.
                    instance.c(store);
                    oe.a_2 nresult = instance.a(app, sessionProvider, identity, fetch, settings, defaults);

                    return nresult;
                }
        }
    }

    /**
     * The target must have the type the chosen branch casts to, or call throws ClassCastException.
     */
    public FetchTask(int kind_, Object target) {
        kind = kind_;
        this.target = target;
    }
}
