/*
 * Builds and wires the application's object graph. The constructor stores the modules and fills
 * one Provider field per binding, each tied to a numeric id that matches a case in
 * SwitchingProvider.get. Most cases build their object by calling other providers of this same
 * component. Network bindings form chains: an interface provider asks a Retrofit provider, which
 * asks the shared OkHttpClient and Gson converter providers. The inject methods hand finished
 * objects to the application, an alarm receiver and a notification receiver, while
 * buildGeolocationRepository assembles a separate geolocation client with its own TLS setup on
 * every call. Cases read the component's fields when get runs, so those fields must be set before
 * any get call reaches them.
 */
package app.di;

import android.content.Context;

import androidx.compose.ui.platform.d0_2;
import androidx.fragment.app.z0_2;
import androidx.work.WorkerParameters;

import app.api.PhoneService;
import retrofit2.Converter;
import retrofit2.Retrofit;
import app.dao.PaymentMethodClickCounterDao;
import app.geolocation.GeolocationManager;
import app.location.device.DeviceInfo;
import app.location.device.LocationDevice;
import app.network.coroutines.ConnectivityChecker;
import app.network.coroutines.MacroApiService;
import app.network.coroutines.MacropayApi;
import app.network.coroutines.MapRepository;

import appcontext.ContextModule;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.database.AppDatabase;
import com.solvevex.macropay.features.dataupdatev2.network.facade.ApiActualizarClienteFacade;
import com.solvevex.macropay.features.login.network.facade.ApiLoginRegistroFacade;
import com.solvevex.macropay.network.ApiSollaza;
import com.solvevex.macropay.network.ApiServiceFacade;
import com.solvevex.macropay.retrofit.repositorio.CambioSimRepositorio;
import com.solvevex.macropay.session.AppLifecycleEventObserver;
import com.solvevex.macropay.timers.NotificacionReceiver;
import com.solvevex.macropay.workers.geolocation.GeolocationWorker;
import com.solvevex.macropay.workers.geolocation.component.AlarmReceiver;

import retrofit2.converter.gson.GsonConverterFactory;

import dataupdate.api.ActualizarClienteApi;
import dataupdate.datasource.ActualizarClienteDataSource;
import app.dataupdate2.ActualizarClienteRepository;

import geolocation.network.GeolocationApi;
import geolocation.network.GeolocationRepositoryImpl;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import interceptor.RetryInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import session.AppSessionRepository;

import login.api.LoginRegistroApi;
import login.datasource.LoginRegistroDataSource;
import login.repository.LoginRepository;

import modules.ContextProviders;
import modules.NetworkModule;

import navigation.FragmentNavigator;

import resources.DocumentResources;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import settings.AppSettings;

import simstatus.SimStatusStore;


import work.RoutingWorkerFactory;
import work.WorkerCreator;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Overrides the injection and builder hooks of ViewComponentBase. The module fields are final and
 * set once; the provider fields are filled in the constructor.
 */
public final class AppComponent extends ViewComponentBase {

    /**
     * Self reference passed to each ViewComponent that retainedComponentBuilder creates.
     */
    public final AppComponent component = this;

    /**
     * Source of the application Context. Several SwitchingProvider cases read its context field
     * directly and null-check it.
     */
    public final ContextModule contextModule;

    public final NetworkModule networkModule;

    public final FragmentNavigator utilsModule;

    public final d0_2 viewModule;

    public final DocumentResources fragmentModule;

    /**
     * Id 1 binding. The id 0 binding below returns the same object after a null check.
     */
    public Provider<AppSessionRepository> locationSourceImplProvider;

    public Provider<AppSessionRepository> locationSourceProvider;

    /**
     * Id 2 binding, wrapped in DoubleCheck in the constructor. It is the value stored under the
     * GeolocationWorker class name in the worker factory map.
     */
    public Provider<Object> geolocationWorkerFactoryProvider;

    /**
     * Id 5: one OkHttpClient with a single-retry interceptor, read by each Retrofit case (4, 10,
     * 14, 18 and 23).
     */
    public Provider<OkHttpClient> clientProvider;

    /**
     * Id 6: the lenient Gson converter shared by the same Retrofit cases.
     */
    public Provider<Converter.Factory> converterFactoryProvider;

    /**
     * Id 4: Retrofit on the API base URL, read by id 3.
     */
    public Provider<Retrofit> apiRetrofitProvider;

    public Provider<MacropayApi> macropayApiProvider;

    public Provider<ConnectivityChecker> connectivityCheckerProvider;

    /**
     * Id 10: Retrofit on the services base URL, reused by ids 9 and 20.
     */
    public Provider<Retrofit> serviceRetrofitProvider;

    public Provider<MacroApiService> macroApiServiceProvider;

    public Provider<ApiServiceFacade> apiServiceFacadeProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<PaymentMethodClickCounterDao> paymentMethodCounterDaoProvider;

    /**
     * Id 14: Retrofit on its own base URL, read only by id 13.
     */
    public Provider<Retrofit> sollazaRetrofitProvider;

    public Provider<ApiSollaza> apiSollazaProvider;

    /**
     * Id 18 builds its own Retrofit on the services base URL rather than reading id 10.
     */
    public Provider<LoginRegistroApi> loginRegistroApiProvider;

    public Provider<ApiLoginRegistroFacade> apiLoginRegistroFacadeProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Id 15 returns the object from loginRepositoryProvider, cast to this type.
     */
    public Provider<LoginRegistroDataSource> loginRegistroDataSourceProvider;

    public Provider<PhoneService> phoneServiceProvider;

    public Provider<CambioSimRepositorio> cambioSimRepositoryProvider;

    public Provider<ActualizarClienteApi> actualizarClienteApiProvider;

    public Provider<ApiActualizarClienteFacade> apiActualizarClienteFacadeProvider;

    public Provider<ActualizarClienteDataSource> actualizarClienteDataSourceProvider;

    public Provider<SimStatusStore> simStatusStoreProvider;

    /**
     * Id 25 wraps the facade from id 8.
     */
    public Provider<MapRepository> mapRepositoryProvider;

    /**
     * The arguments arrive in a different order from the fields. The modules are stored before any
     * provider is assigned, because the cases read contextModule.
     */
    public AppComponent(DocumentResources fragmentModuleParam,
                        NetworkModule networkModuleParam,
                        ContextModule contextModuleParam,
                        FragmentNavigator utilsModuleParam,
                        d0_2 viewModuleParam) {

        this.contextModule = contextModuleParam;
        this.networkModule = networkModuleParam;
        this.utilsModule = utilsModuleParam;
        this.viewModule = viewModuleParam;
        this.fragmentModule = fragmentModuleParam;

        // Dependencies are assigned before the bindings that read them: 1 before 0, then 5 and 6
        // before 4, and 4 before 3.
        locationSourceImplProvider = z0_2.k(this, 1);
        locationSourceProvider = z0_2.k(this, 0);
        // The worker factory is wrapped once so it is created a single time
        Provider<Object> workerFactoryDelegate = new SwitchingProvider<>(this, 2);
        // A delegate that is already a DoubleCheck or SingleCheck is kept as is, so it is never
        // wrapped twice. A fresh SwitchingProvider is neither, so the DoubleCheck branch is taken
        // here.
        geolocationWorkerFactoryProvider = !(workerFactoryDelegate instanceof DoubleCheck) && !(workerFactoryDelegate instanceof SingleCheck)
                ? DoubleCheck.provider(workerFactoryDelegate)
                : workerFactoryDelegate;
        clientProvider = z0_2.k(this, 5);
        converterFactoryProvider = z0_2.k(this, 6);
        apiRetrofitProvider = z0_2.k(this, 4);
        macropayApiProvider = z0_2.k(this, 3);
        connectivityCheckerProvider = z0_2.k(this, 7);
        serviceRetrofitProvider = z0_2.k(this, 10);
        macroApiServiceProvider = z0_2.k(this, 9);
        // Id 8 combines the two service interfaces from ids 3 and 9.
        apiServiceFacadeProvider = z0_2.k(this, 8);
        appDatabaseProvider = z0_2.k(this, 12);
        // Id 11 reads the DAO from the database of id 12.
        paymentMethodCounterDaoProvider = z0_2.k(this, 11);
        sollazaRetrofitProvider = z0_2.k(this, 14);
        apiSollazaProvider = z0_2.k(this, 13);
        loginRegistroApiProvider = z0_2.k(this, 18);
        apiLoginRegistroFacadeProvider = z0_2.k(this, 17);
        loginRepositoryProvider = z0_2.k(this, 16);
        loginRegistroDataSourceProvider = z0_2.k(this, 15);
        phoneServiceProvider = z0_2.k(this, 20);
        cambioSimRepositoryProvider = z0_2.k(this, 19);
        actualizarClienteApiProvider = z0_2.k(this, 23);
        apiActualizarClienteFacadeProvider = z0_2.k(this, 22);
        actualizarClienteDataSourceProvider = z0_2.k(this, 21);
        simStatusStoreProvider = z0_2.k(this, 24);
        mapRepositoryProvider = z0_2.k(this, 25);
    }

    @Override
    public final void injectMainApplication(MainApplication application) {
        // The session repository comes from id 0, which goes through id 1 and its null check.
        application.lifecycleObserver = new AppLifecycleEventObserver(
                ContextProviders.provideContext(contextModule),
                locationSourceProvider.get());
        // A single-entry map from the GeolocationWorker's fully qualified class name to its
        // factory. The entry holds the Provider itself, not a created factory.
        Map map = Collections.singletonMap("com.solvevex.macropay.workers.geolocation.GeolocationWorker", geolocationWorkerFactoryProvider);
        application.workerFactory = new RoutingWorkerFactory(map);
    }

    @Override
    public final void injectAlarmReceiver(AlarmReceiver receiver) {
        // Each call builds a new LocationDevice and, through buildGeolocationRepository, a new
        // Retrofit and OkHttpClient.
        receiver.locationDevice = new LocationDevice(
                ContextProviders.provideContext(contextModule),
                new DeviceInfo(ContextProviders.provideContext(contextModule)),
                buildGeolocationRepository());
    }

    @Override
    public final void register(NotificacionReceiver receiver) {
        // Assigns a new AppSettings built on the application context to the receiver's preferences
        // field.
        receiver.preferences = buildGeolocationHelper();
    }

    /**
     * Nothing is cached; every call creates a lenient Gson converter, a client with a one-retry
     * interceptor, and a TLS socket factory from the default trust managers, followed by the
     * geolocation API and its repository. Any failure in the TLS setup is rethrown as an unchecked
     * RuntimeException.
     */
    public final GeolocationManager buildGeolocationRepository() {
        Context context = contextModule.context;
        // Throws if the module's context is null, before anything is built.
        FragmentNavigator.checkNotNull(context);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Constants.getGeolocationBaseUrl());
        GsonBuilder configBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict mode rejects, matching the shared converter of
        // id 6.
        configBuilder.setLenient();
        Gson config = configBuilder.create();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(config));
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // One retry, the same as the shared client of id 5.
        retryInterceptor.maxRetries(1);
        OkHttpClient.Builder clientBuilder;
        try {
            // Certificates are checked against the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] managers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered; a fresh
            // SecureRandom seeds the context.
            sslContext.init(null, managers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            clientBuilder = new OkHttpClient.Builder();
            // The first trust manager is cast to X509TrustManager because OkHttp needs it together
            // with the socket factory.
            X509TrustManager manager = (X509TrustManager) managers[0];
            // A null socket factory or null manager becomes a NullPointerException with a named
            // message, which the catch below wraps.
            if (socketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }
            if (manager == null) {
                throw new NullPointerException("trustManager == null");
            }
            // Sets the socket factory and the chain cleaner that Platform builds for this manager.
            clientBuilder.sslSocketFactory(socketFactory, manager);
        } catch (Exception e) {
            // Wraps checked exceptions such as NoSuchAlgorithmException or KeyManagementException,
            // so callers only see unchecked failures.
            throw new RuntimeException(e);
        }
        // Added after the try block, on the builder created inside it.
        clientBuilder.addInterceptor(retryInterceptor);
        retrofitBuilder.client(clientBuilder.build());
        GeolocationApi api = retrofitBuilder.build().create(GeolocationApi.class);
        // The same module field is read and checked again, this time for the repository.
        Context apiContext = contextModule.context;
        FragmentNavigator.checkNotNull(apiContext);
        GeolocationRepositoryImpl repository = new GeolocationRepositoryImpl(api, apiContext);
        // The manager receives the first context and the repository built above.
        return new GeolocationManager(context, repository);
    }

    @Override
    public final void inject() {
    }

    @Override
    public final Set<Boolean> getDisableFlags() {
        // No disable flags are reported.
        return Collections.emptySet();
    }

    @Override
    public final ViewComponent retainedComponentBuilder() {
        // Each call returns a new ViewComponent bound to this component.
        return new ViewComponent(component);
    }

    public final AppSettings buildGeolocationHelper() {
        // Each call returns a new AppSettings on the application context.
        return new AppSettings(ContextProviders.provideContext(contextModule));
    }

    /** Creates each binding of the component by its numeric id. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;

        /**
         * Selects the case in get; an id outside the cases throws AssertionError.
         */
        public final int providerId;

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // The switch keeps no state, and each call builds or fetches anew. Any caching comes
            // from a wrapper, as DoubleCheck provides for id 2.
            switch (this.providerId) {
                case 0:
                    {
                        // Id 0 delegates to id 1 and adds a null check.
                        AppSessionRepository source = component.locationSourceImplProvider.get();
                        FragmentNavigator.checkNotNull(source);
                        return (T) source;
                    }
                case 1:
                    {
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        return (T) new AppSessionRepository(context);
                    }
                case 2:
                    // Id 2 returns a WorkerCreator. Each create call builds two separate
                    // geolocation managers: one for the worker and one inside its LocationDevice.
                    return (T) new WorkerCreator() {
                        @Override
                        public final GeolocationWorker create(Context context, WorkerParameters parameters) {
                            GeolocationManager manager = component.buildGeolocationRepository();
                            // Two contexts are fetched from the module, one for the device and one
                            // for its DeviceInfo.
                            Context deviceContext = ContextProviders.provideContext(component.contextModule);
                            Context infoContext = ContextProviders.provideContext(component.contextModule);
                            DeviceInfo deviceInfo = new DeviceInfo(infoContext);
                            GeolocationManager deviceManager = component.buildGeolocationRepository();
                            LocationDevice device = new LocationDevice(deviceContext, deviceInfo, deviceManager);
                            return new GeolocationWorker(context, parameters, manager, device);
                        }
                    };
                case 3:
                    {
                        // Id 3 creates the API interface from the Retrofit of id 4.
                        Retrofit retrofit = component.apiRetrofitProvider.get();
                        MacropayApi api = retrofit.create(MacropayApi.class);
                        FragmentNavigator.checkNotNull(api);
                        return (T) api;
                    }
                case 4:
                    {
                        // Ids 4, 10 and 14 share the client and converter and differ only in base
                        // URL.
                        OkHttpClient client = component.clientProvider.get();
                        Converter.Factory factory = component.converterFactoryProvider.get();
                        return (T) NetworkModule.provideRetrofit(Constants.getApiBaseUrl(), client, factory);
                    }
                case 5:
                    {
                        // Id 5: the shared client has only the retry interceptor and OkHttp's
                        // default TLS settings, unlike the client in buildGeolocationRepository.
                        RetryInterceptor retryInterceptor = new RetryInterceptor();
                        retryInterceptor.maxRetries(1);
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.addInterceptor(retryInterceptor);
                        return (T) builder.build();
                    }
                case 6:
                    {
                        // Id 6: the same lenient Gson setup as buildGeolocationRepository.
                        GsonBuilder configBuilder = new GsonBuilder();
                        configBuilder.setLenient();
                        Gson config = configBuilder.create();
                        return (T) GsonConverterFactory.create(config);
                    }
                case 7:
                    {
                        // Id 7 needs a non-null context.
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        return (T) new ConnectivityChecker(context);
                    }
                case 8:
                    {
                        MacropayApi api = component.macropayApiProvider.get();
                        MacroApiService service = component.macroApiServiceProvider.get();
                        return (T) new ApiServiceFacade(api, service);
                    }
                case 9:
                    {
                        // Id 9 creates its service from the Retrofit of id 10.
                        Retrofit retrofit = component.serviceRetrofitProvider.get();
                        MacroApiService service = retrofit.create(MacroApiService.class);
                        FragmentNavigator.checkNotNull(service);
                        return (T) service;
                    }
                case 10:
                    {
                        // Id 10 uses the services base URL; ids 9 and 20 create their interfaces
                        // from it.
                        OkHttpClient client = component.clientProvider.get();
                        Converter.Factory factory = component.converterFactoryProvider.get();
                        return (T) NetworkModule.provideRetrofit(Constants.getServicesBaseUrl(), client, factory);
                    }
                case 11:
                    {
                        // Id 11: a null DAO from the database is rejected.
                        AppDatabase database = component.appDatabaseProvider.get();
                        PaymentMethodClickCounterDao dao = database.paymentMethodSelectedCounterDao();
                        FragmentNavigator.checkNotNull(dao);
                        return (T) dao;
                    }
                case 12:
                    {
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        // Id 12: getInstance receives the module's context, and a null result is
                        // rejected.
                        AppDatabase instance = AppDatabase.getInstance(context);
                        FragmentNavigator.checkNotNull(instance);
                        return (T) instance;
                    }
                case 13:
                    {
                        // Id 13 creates its interface from the Retrofit of id 14.
                        Retrofit retrofit = component.sollazaRetrofitProvider.get();
                        ApiSollaza sollaza = retrofit.create(ApiSollaza.class);
                        FragmentNavigator.checkNotNull(sollaza);
                        return (T) sollaza;
                    }
                case 14:
                    {
                        OkHttpClient client = component.clientProvider.get();
                        Converter.Factory factory = component.converterFactoryProvider.get();
                        return (T) NetworkModule.provideRetrofit(Constants.getSollazaBaseUrl(), client, factory);
                    }
                case 15:
                    {
                        // Id 15 returns the repository from id 16 unchanged.
                        LoginRepository repository = component.loginRepositoryProvider.get();
                        return (T) repository;
                    }
                case 16:
                    {
                        // Id 16 wraps the login facade of id 17.
                        ApiLoginRegistroFacade facade = component.apiLoginRegistroFacadeProvider.get();
                        return (T) new LoginRepository(facade);
                    }
                case 17:
                    {
                        // Id 17 combines the context with the API of id 18.
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        LoginRegistroApi api = component.loginRegistroApiProvider.get();
                        return (T) new ApiLoginRegistroFacade(context, api);
                    }
                case 18:
                    {
                        // Id 18 builds a Retrofit by hand on the services URL with the shared
                        // client and converter, without calling NetworkModule.provideRetrofit.
                        OkHttpClient client = component.clientProvider.get();
                        Converter.Factory factory = component.converterFactoryProvider.get();
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl(Constants.getServicesBaseUrl());
                        builder.addConverterFactory(factory);
                        builder.client(client);
                        return (T) builder.build().create(LoginRegistroApi.class);
                    }
                case 19:
                    {
                        // Id 19 wraps the phone service of id 20.
                        PhoneService service = component.phoneServiceProvider.get();
                        return (T) new CambioSimRepositorio(service);
                    }
                case 20:
                    {
                        // Id 20 reuses the services Retrofit of id 10.
                        Retrofit retrofit = component.serviceRetrofitProvider.get();
                        PhoneService service = retrofit.create(PhoneService.class);
                        FragmentNavigator.checkNotNull(service);
                        return (T) service;
                    }
                case 21:
                    {
                        // Id 21 wraps the facade of id 22 in a repository.
                        ApiActualizarClienteFacade facade = component.apiActualizarClienteFacadeProvider.get();
                        ActualizarClienteRepository repository = new ActualizarClienteRepository(facade);
                        return (T) repository;
                    }
                case 22:
                    {
                        // Id 22 combines the context with the API of id 23.
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        ActualizarClienteApi api = component.actualizarClienteApiProvider.get();
                        return (T) new ApiActualizarClienteFacade(context, api);
                    }
                case 23:
                    {
                        // Id 23 builds a Retrofit by hand on its own base URL with the shared
                        // client and converter.
                        OkHttpClient client = component.clientProvider.get();
                        Converter.Factory factory = component.converterFactoryProvider.get();
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl(Constants.getActualizarClienteBaseUrl());
                        builder.addConverterFactory(factory);
                        builder.client(client);
                        return (T) builder.build().create(ActualizarClienteApi.class);
                    }
                case 24:
                    {
                        // Id 24 needs a non-null context.
                        Context context = component.contextModule.context;
                        FragmentNavigator.checkNotNull(context);
                        return (T) new SimStatusStore(context);
                    }
                case 25:
                    {
                        // Id 25 reads the facade of id 8.
                        ApiServiceFacade facade = component.apiServiceFacadeProvider.get();
                        return (T) new MapRepository(facade);
                    }
                default:
                    // Any id outside 0 to 25 fails at once, with the id as the message.
                    throw new AssertionError(providerId);
            }
        }

        /**
         * Stores only the component and the id; all the work happens in get.
         */
        public SwitchingProvider(AppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }
    }
}
