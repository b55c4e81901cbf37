package app.di;

import android.app.Activity;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.RecuperarPassActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.SplashScreenActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

import modules.ContextProviders;

import session.SessionManager;

/**
 * The component of one activity instance, under the activity-retained component. It injects the
 * activities' fields, builds the fragment components and gives Hilt's default view-model factory.
 * An injector without an argument stands for an activity that has no injected field.
 */
public final class ActivityComponentImpl extends AppComponentBase implements ActivityComponent, app.sollaza.SollazaInjector, app.sollaza.CampanaInjector {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /** Keys of the view models that HiltViewModelFactory builds: those of ViewModelFactory's map. */
    public Set<String> getViewModelKeys() {
        return new ViewModelFactory(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, this);
    }

    @Override
    public void injectSplash(SplashScreenActivity activity) {
        // SessionManager is unscoped: each injection gets its own, over the application context.
        activity.sessionManager = new SessionManager(ContextProviders.provideContext(singletonComponent.contextModule));
    }

    @Override
    public void injectLogin(LoginActivity activity) {
        // LoginActivity declares no field that the graph can supply (its LoadingController needs a
        // view, which does not exist before onCreate).
    }

    @Override
    public void onMainActivityReady(MainActivity activity) {
        activity.networkMonitor = singletonComponent.connectivityCheckerProvider.get();
        activity.userSession = new SessionManager(ContextProviders.provideContext(singletonComponent.contextModule));
    }

    @Override
    public void injectConfirmar(ConfirmarActivity activity) {
        activity.apiService = singletonComponent.macropayApiProvider.get();
    }

    @Override
    public void injectRecuperarPassActivity(RecuperarPassActivity activity) {
        // RecuperarPassActivity sets all its fields itself.
    }

    @Override
    public void injectRequestLoanActivity(RequestLoanActivity activity) {
        activity.apiService = singletonComponent.macropayApiProvider.get();
    }

    @Override
    public void inject(PopUpDataUpdateActivity activity) {
        activity.appSessionRepository = singletonComponent.locationSourceProvider.get();
    }

    // CambioSimActivity
    @Override
    public void onRefresh() {
    }

    // ConfirmacionActivity
    @Override
    public void onDismiss() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reset() {
    }

    // SendSmsActivity
    @Override
    public void dismiss() {
    }

    // ShowContractActivity
    @Override
    public void onReady() {
    }

    // SignActivity
    @Override
    public void show() {
    }

    @Override
    public void injectTransfer() {
    }

    @Override
    public void injectWaiting() {
    }

    @Override
    public void onContractReady() {
    }

    // MelratoActivity
    @Override
    public void onAccountSelected() {
    }

    // SmsActivity
    @Override
    public void onSmsReady() {
    }

    @Override
    public void showPayment() {
    }

    @Override
    public void showCodiPayment() {
    }

    @Override
    public void showGestopagoPayment() {
    }

    @Override
    public void showOpenpayPayment() {
    }

    @Override
    public void showOxxoPayment() {
    }

    @Override
    public void showTelecommPayment() {
    }

    // Loyalty screens get the app's settings store
    @Override
    public void injectSollaza(com.solvevex.macropay.activities.sollaza.SollazaActivity activity) {
        activity.appSettings = singletonComponent.buildGeolocationHelper();
    }

    @Override
    public void injectCampana(com.solvevex.macropay.activities.sollaza.CampanaActivity activity) {
        activity.appSettings = singletonComponent.buildGeolocationHelper();
    }
}
