/*
 * Keeps a process-wide set of registry instances alongside two deprecated listener interfaces.
 * Each interface extends its internal counterpart, so old-style listeners are accepted wherever
 * the internal types are expected.
 */
package api.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClientRegistry {
    public static final Set<ApiClientRegistry> REGISTRY;

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    static {
        // A set backed by WeakHashMap holds its members weakly, so an entry disappears once
        // nothing else references it.
        REGISTRY = Collections.newSetFromMap(new WeakHashMap<>());
    }
}
