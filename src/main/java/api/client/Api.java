/*
 * Describes an API by a name and the builder that creates its Client, with option types in
 * ApiOptions carrying per-API settings such as an Account or a GoogleSignInAccount. Client lists
 * the connection lifecycle and capability queries that any built client must answer. The
 * deprecated createClient forwards its arguments to buildClient. Subclasses must override
 * buildClient, because the base version throws UnsupportedOperationException.
 */
package api.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

/**
 * The type parameter O bounds the options object that callers supply for this API.
 */
public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no configuration, built through the int constructor.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);

        public interface HasAccountOptions extends ApiOptions {
            public Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            public GoogleSignInAccount getGoogleSignInAccount();
        }

        public static final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * The int argument has no effect, so both constructors produce identical instances.
             */
            public NoOptions(int i) {
            }
        }
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * The deprecated listener types extend the internal ones, so they can be passed straight
         * to buildClient.
         */
        @Deprecated
        public Client createClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, ApiOptions options,
                                   ApiClientRegistry.ConnectionFailedListener connectionFailedListener,
                                   ApiClientRegistry.ConnectionCallbacks connectionCallbacks) {
            return buildClient(context, looper, settings, options, connectionFailedListener, connectionCallbacks);
        }

        public Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, ApiOptions options,
                                  com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks) {
            // Reached whenever a subclass does not override buildClient, including through
            // createClient.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class AnyClientKey<C> {
    }

    public static abstract class BaseClientBuilder<T, O> {
    }

    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    public interface Client {
        public Set<Scope> getScopes();

        public boolean requiresSignIn();

        public void disconnect(String reason);

        public boolean requiresGooglePlayServices();

        public String getEndpointPackageName();

        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        public void getRemoteService(BaseGmsClient.SignOutCallbacks callback);

        public void getServiceWithScopes(com.google.android.gms.common.internal.IAccountAccessor accessor, Set<Scope> scopes);

        public boolean isConnected();

        public int getMinApkVersion();

        public com.google.android.gms.common.Feature[] getRequiredFeatures();

        public String getStartServiceAction();

        public boolean isConnecting();
    }

    /**
     * C ties the builder and the key to the same client type at compile time.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> abstractClientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = abstractClientBuilder;
    }
}
