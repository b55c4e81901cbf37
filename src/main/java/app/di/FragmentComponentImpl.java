package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import home.HomeFragment;
import home.JuegosFragment;
import home.PlayJuegoFragment;

import login2.LoginFragment;

/**
 * The component of one fragment instance, under its host activity's component. It injects the
 * fragments' fields and gives the same default view-model factory as the activity.
 */
public final class FragmentComponentImpl extends FragmentComponentBase implements FragmentComponent, loyalty.LoyaltyFragmentCallback, ticketlist.TicketsInjector {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ActivityComponentImpl activityComponent,
                                 Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        loginFragment.appSessionRepository = singletonComponent.locationSourceProvider.get();
    }

    @Override
    public void onLoaded(JuegosFragment fragment) {
        fragment.session = singletonComponent.locationSourceProvider.get();
    }

    @Override
    public void onFragmentReady(HomeFragment fragment) {
        // HomeFragment sets its fields itself.
    }

    @Override
    public void onDataUpdated(PlayJuegoFragment fragment) {
        // PlayJuegoFragment sets its fields itself.
    }

    // PaymentMethodsFragment
    @Override
    public void injectFragment() {
    }

    // LoyaltyFragment sets its fields itself (its view model is the activity's)
    @Override
    public void onLoyaltyFragment(loyalty.LoyaltyFragment fragment) {
    }

    // TicketsFragment sets its fields itself (its view model is the activity's)
    @Override
    public void inject2(ticketlist.TicketsFragment fragment) {
    }
}
