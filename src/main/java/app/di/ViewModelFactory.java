/*
 * Supplies view models to the view-model component by class name. The constructor creates one
 * SwitchingProvider per view model, each with a fixed id from 0 to 17. getHiltViewModelMap keys
 * those providers by fully qualified class name, and a provider's get switches on its id to build
 * the model from dependencies held by the AppComponent. Nothing is built until get is called, and
 * each call constructs a new view model object. For this to work, the id in each field, its map
 * key and its switch case must stay in step.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.d0_2;
import androidx.lifecycle.ViewModel;

import com.solvevex.macropay.activities.sollaza.SollazaViewModel;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;
import com.solvevex.macropay.features.login.controller.LoginMainViewModel;
import com.solvevex.macropay.network.ApiSollaza;
import com.solvevex.macropay.network.ApiServiceFacade;
import com.solvevex.macropay.retrofit.repositorio.CambioSimRepositorio;
import com.solvevex.macropay.viewmodels.CodiActivityViewModel;
import com.solvevex.macropay.viewmodels.ConfirmarDireccionViewModel;
import com.solvevex.macropay.viewmodels.MelratoViewModel;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;
import com.solvevex.macropay.viewmodels.JuegosViewModel;
import com.solvevex.macropay.viewmodels.LoginActivityViewModel;
import com.solvevex.macropay.viewmodels.MainActivityViewModel;
import com.solvevex.macropay.viewmodels.MainViewModel;
import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel;
import com.solvevex.macropay.viewmodels.PrestamoViewModel;
import com.solvevex.macropay.viewmodels.SimViewModel;
import com.solvevex.macropay.viewmodels.SucursalesViewModel;
import com.solvevex.macropay.viewmodels.SucursalesViewModelLegacy;
import com.solvevex.macropay.viewmodels.TransferViewModel;
import com.solvevex.macropay.workers.geolocation.controller.GeolocationHelperViewModel;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import app.dao.PaymentMethodClickCounterDao;
import dataupdate.datasource.ActualizarClienteDataSource;
import app.geolocation.GeolocationManager;
import login.datasource.LoginRegistroDataSource;
import payment.PaymentMethodClickRepository;
import app.network.coroutines.LoginRepository;
import app.network.coroutines.MacroApiService;
import app.network.coroutines.MacropayApi;
import app.network.coroutines.MapRepository;
import app.network.coroutines.RetrofitRepository;
import app.network.coroutines.TicketRepository;
import settings.AppSettings;
import simstatus.SimStatusStore;

public final class ViewModelFactory extends ComponentBaseSupport {
  /**
   * Source of every dependency the providers read; each SwitchingProvider reaches it both through
   * its own field and through this factory.
   */
  public final AppComponent singletonComponent;
  /**
   * One provider per view model. All of them are assigned in the constructor and read by
   * getHiltViewModelMap, so the map holds no null entry once construction finishes.
   */
  public SwitchingProvider codiActivityViewModelProvider;
  public SwitchingProvider confirmarDireccionViewModelProvider;
  public SwitchingProvider melratoViewModelProvider;
  public SwitchingProvider geolocationHelperViewModelProvider;
  public SwitchingProvider homeFragmentViewModelProvider;
  public SwitchingProvider juegosViewModelProvider;
  public SwitchingProvider sollazaViewModelProvider;
  public SwitchingProvider loginActivityViewModelProvider;
  public SwitchingProvider loginMainViewModelProvider;
  public SwitchingProvider mainActivityViewModelProvider;
  public SwitchingProvider mainViewModelProvider;
  public SwitchingProvider paymentFragmentViewModelProvider;
  public SwitchingProvider popUpDataUpdateViewModelProvider;
  public SwitchingProvider prestamoViewModelProvider;
  public SwitchingProvider simViewModelProvider;
  public SwitchingProvider sucursalesViewModelLegacyProvider;
  public SwitchingProvider sucursalesViewModelProvider;
  public SwitchingProvider transferViewModelProvider;

  public ViewModelFactory(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    // Ids are positional: codi is 0 and transfer is 17, and each must equal the case label in
    // SwitchingProvider.get that builds that model. If they don't match, the provider returns a
    // different view model class from the one its map key names.
    codiActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    confirmarDireccionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    melratoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    geolocationHelperViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    homeFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    juegosViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    sollazaViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    loginActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
    loginMainViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 8);
    mainActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 9);
    mainViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 10);
    paymentFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 11);
    popUpDataUpdateViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 12);
    prestamoViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 13);
    simViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 14);
    sucursalesViewModelLegacyProvider = new SwitchingProvider<>(singletonComponent, this, 15);
    sucursalesViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 16);
    transferViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 17);
  }

  // Maps each view model class name to the provider that builds it.
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 18 matches the number of put calls below. Adding a view model takes a
    // new field, a constructor line with the next id, a put here and a case in get.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(18);
    // Keys are plain class-name strings, so a view model class that is renamed or moved without
    // updating its key is left with no provider under its new name.
    builder.put("com.solvevex.macropay.viewmodels.CodiActivityViewModel", codiActivityViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.ConfirmarDireccionViewModel", confirmarDireccionViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.MelratoViewModel", melratoViewModelProvider);
    builder.put("com.solvevex.macropay.workers.geolocation.controller.GeolocationHelperViewModel", geolocationHelperViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.HomeFragmentViewModel", homeFragmentViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.JuegosViewModel", juegosViewModelProvider);
    builder.put("com.solvevex.macropay.activities.sollaza.SollazaViewModel", sollazaViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.LoginActivityViewModel", loginActivityViewModelProvider);
    builder.put("com.solvevex.macropay.features.login.controller.LoginMainViewModel", loginMainViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.MainActivityViewModel", mainActivityViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.MainViewModel", mainViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.PaymentFragmentViewModel", paymentFragmentViewModelProvider);
    builder.put("com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel", popUpDataUpdateViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.PrestamoViewModel", prestamoViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.SimViewModel", simViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.SucursalesViewModelLegacy", sucursalesViewModelLegacyProvider);
    builder.put("com.solvevex.macropay.viewmodels.SucursalesViewModel", sucursalesViewModelProvider);
    builder.put("com.solvevex.macropay.viewmodels.TransferViewModel", transferViewModelProvider);
    // The map is rebuilt on every call, but it holds the same provider objects each time.
    return builder.build();
  }

  // Builds the view model registered under this provider's id.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Same object as viewModelFactory.singletonComponent, because the factory passes in its own
     * component; cases that use either path reach the same providers.
     */
    public final AppComponent singletonComponent;
    public final ViewModelFactory viewModelFactory;
    /**
     * Chooses the branch in get. The id is not checked when it is stored, so an out-of-range id
     * only fails when get is called.
     */
    public final int id;

    @Override
    public final T get() {
      // Each case builds a fresh view model. Shared services come from the component's providers,
      // while the repositories in cases 4, 6, 7, 9 and 11 are constructed inline on every call.
      switch (this.id) {
        case 0:
          {
            ViewModelFactory factory = this.viewModelFactory;
            // View models built with a no-argument constructor get their repository assigned after
            // construction, so the field is unset until this block assigns it.
            CodiActivityViewModel model = new CodiActivityViewModel();
            ApiServiceFacade facade = factory.singletonComponent.apiServiceFacadeProvider.get();
            return (T) model;
          }
        case 1:
          {
            ViewModelFactory factory = this.viewModelFactory;
            ConfirmarDireccionViewModel model = new ConfirmarDireccionViewModel();
            // Cases 1, 2, 5, 13, 15 and 17 share this pattern: the MacropayApi from
            // macropayApiProvider is written into the public repository field after a no-argument
            // constructor. Any constructor or field initializer in the model that reads repository
            // therefore sees null.
            model.repository = factory.singletonComponent.macropayApiProvider.get();
            // The unchecked cast to T relies on the caller having picked this provider by the
            // matching class key.
            return (T) model;
          }
        case 2:
          {
            ViewModelFactory factory = this.viewModelFactory;
            MelratoViewModel model = new MelratoViewModel();
            model.repository = factory.singletonComponent.macropayApiProvider.get();
            return (T) model;
          }
        case 3:
          {
            // Unlike most cases, this one reads the component from its own field and gets the
            // GeolocationManager from a component method rather than a provider field.
            GeolocationManager geolocationManager = singletonComponent.buildGeolocationRepository();
            return (T) new GeolocationHelperViewModel(geolocationManager);
          }
        case 4:
          {
            ApiServiceFacade facade = this.viewModelFactory.singletonComponent.apiServiceFacadeProvider.get();
            // Cases 4, 9 and 11 each wrap the facade in a new RetrofitRepository, so those view
            // models never share a repository instance.
            RetrofitRepository retrofitRepository = new RetrofitRepository(facade);
            PaymentMethodClickCounterDao counterDao = this.viewModelFactory.singletonComponent.paymentMethodCounterDaoProvider.get();
            // Click counts go through a repository built over the DAO from
            // paymentMethodCounterDaoProvider.
            PaymentMethodClickRepository clickRepository = new PaymentMethodClickRepository(counterDao);
            return (T) new HomeFragmentViewModel(retrofitRepository, clickRepository);
          }
        case 5:
          {
            ViewModelFactory factory = this.viewModelFactory;
            JuegosViewModel model = new JuegosViewModel();
            model.repository = factory.singletonComponent.macropayApiProvider.get();
            return (T) model;
          }
        case 6:
          {
            ViewModelFactory factory = this.viewModelFactory;
            ApiSollaza sollaza = factory.singletonComponent.apiSollazaProvider.get();
            // The AppSettings passed to TicketRepository comes from buildGeolocationHelper and is
            // paired with the ApiSollaza service.
            AppSettings appSettings = factory.singletonComponent.buildGeolocationHelper();
            TicketRepository ticketRepository = new TicketRepository(sollaza, appSettings);
            return (T) new SollazaViewModel(ticketRepository);
          }
        case 7:
          {
            ViewModelFactory factory = this.viewModelFactory;
            ApiServiceFacade facade = factory.singletonComponent.apiServiceFacadeProvider.get();
            MacropayApi macroApiService = factory.singletonComponent.macropayApiProvider.get();
            d0_2 platformHelper = new d0_2();
            // LoginRepository takes the facade, the MacropayApi service and a new d0_2 created for
            // this call.
            LoginRepository loginRepository = new LoginRepository(facade, macroApiService, platformHelper);
            return (T) new LoginActivityViewModel(loginRepository);
          }
        case 8:
          {
            // Cases 8, 10 and 16 need one dependency each and pass the provider's result straight
            // to the constructor.
            LoginRegistroDataSource dataSource = singletonComponent.loginRegistroDataSourceProvider.get();
            return (T) new LoginMainViewModel(dataSource);
          }
        case 9:
          {
            ApiServiceFacade facade = this.viewModelFactory.singletonComponent.apiServiceFacadeProvider.get();
            RetrofitRepository retrofitRepository = new RetrofitRepository(facade);
            MacroApiService macroApiService = this.viewModelFactory.singletonComponent.macroApiServiceProvider.get();
            // MainActivityViewModel gets both the wrapped facade and the MacroApiService, which
            // comes from a different provider than macropayApiProvider.
            return (T) new MainActivityViewModel(retrofitRepository, macroApiService);
          }
        case 10:
          {
            CambioSimRepositorio repositorio = singletonComponent.cambioSimRepositoryProvider.get();
            return (T) new MainViewModel(repositorio);
          }
        case 11:
          {
            ApiServiceFacade facade = this.viewModelFactory.singletonComponent.apiServiceFacadeProvider.get();
            RetrofitRepository retrofitRepository = new RetrofitRepository(facade);
            return (T) new PaymentFragmentViewModel(retrofitRepository);
          }
        case 12:
          {
            Context context = singletonComponent.contextModule.context;
            // Throws if the module's context is null, so the view model never receives a null
            // context.
            Preconditions.checkNotNullFromProvides(context);
            // Both data sources come from component providers; LoginRegistroDataSource comes from
            // the same provider that case 8 uses.
            LoginRegistroDataSource dataSource = singletonComponent.loginRegistroDataSourceProvider.get();
            ActualizarClienteDataSource actualizarDataSource = singletonComponent.actualizarClienteDataSourceProvider.get();
            return (T) new PopUpDataUpdateViewModel(context, dataSource, actualizarDataSource);
          }
        case 13:
          {
            ViewModelFactory factory = this.viewModelFactory;
            PrestamoViewModel model = new PrestamoViewModel();
            model.repository = factory.singletonComponent.macropayApiProvider.get();
            return (T) model;
          }
        case 14:
          {
            // The Application is derived from the module's context and checked for null before
            // SimViewModel receives it.
            Application application = Contexts.getApplication(singletonComponent.contextModule.context);
            Preconditions.checkNotNullFromProvides(application);
            SimStatusStore simStatusStore = singletonComponent.simStatusStoreProvider.get();
            return (T) new SimViewModel(application, simStatusStore);
          }
        case 15:
          {
            ViewModelFactory factory = this.viewModelFactory;
            SucursalesViewModelLegacy legacy = new SucursalesViewModelLegacy();
            legacy.repository = factory.singletonComponent.macropayApiProvider.get();
            return (T) legacy;
          }
        case 16:
          {
            MapRepository mapRepository = singletonComponent.mapRepositoryProvider.get();
            return (T) new SucursalesViewModel(mapRepository);
          }
        case 17:
          {
            ViewModelFactory factory = this.viewModelFactory;
            TransferViewModel model = new TransferViewModel();
            model.repository = factory.singletonComponent.macropayApiProvider.get();
            return (T) model;
          }
        default:
          {
            // Any id outside 0 to 17 ends up here; for example, a provider made with id 18 throws
            // AssertionError(18) when get is called.
            int id = this.id;
            throw new AssertionError(id);
          }
      }
    }

    /**
     * In this code it is called only from the ViewModelFactory constructor, once per id.
     */
    public SwitchingProvider(AppComponent singletonComponent, ViewModelFactory viewModelFactory, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactory = viewModelFactory;
      this.id = id;
    }
  }
}
