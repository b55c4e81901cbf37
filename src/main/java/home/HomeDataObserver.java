/*
 * Lifecycle observer that HomeFragment uses for two streams, chosen by the type given at
 * construction. Type 0 receives the LoanOrder account data and drives most of the home screen
 * setup. Any other type receives a BrandTheme and restyles the activity. Both branches work
 * through the fragment and its MainActivity, writing shared preferences, the global
 * MainApplication.instance.appConfig and the static UiHelper.optionalColor, and requireActivity
 * throws if the fragment is not attached when a value arrives.
 */
package home;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.ui.binding.ToolbarBinding;

import callbacks.FetchDataContinuation;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.TransferReadyActivity;
import com.solvevex.macropay.activities.WaitingActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import androidx.lifecycle.ViewModelKt;

import executors.AppExecutors;

import common.ViewBindings;

import app.loan.BrandTheme;
import app.loan.LoanConfig;
import app.loan.LoanItem;
import app.loan.LoanOrder;

import app.ui.ObserverDispatch;

import app.camera.capture.MainThreadTask;

import utils.PreferencesHelper;
import utils.UiHelper;

import java.util.List;

public final class HomeDataObserver implements Observer {
    /**
     * 0 selects the LoanOrder branch; every other value falls to the BrandTheme branch.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeFragment fragment = this.fragment;
                LoanOrder loanOrder = (LoanOrder) obj;
                // Removes every observer the activity holds on accountLiveData, so later emissions
                // for that owner no longer reach it.
                fragment.homeViewModel.accountLiveData.removeObservers(fragment.requireActivity());
                // A null order and an order with a non-null msg are both treated as a server error
                // and fall through to the error path after this block.
                if (loanOrder != null && loanOrder.msg == null) {
                    AppExecutors.getInstance().diskIO().execute(new MainThreadTask(fragment, 13, loanOrder));
                    fragment.setupToolbarButtons(loanOrder.config.vigencia);
                    if (fragment.getActivity() != null) {
                        ImageButton button = (ImageButton) fragment.getActivity().findViewById(R.id.toolbar_smile);
                        fragment.smileButton = button;
                        int estatusPrestamo = loanOrder.config.estatus_prestamo;
                        // estatus_prestamo sets the smile button: 0 hides it (8 is View.GONE), 1
                        // and 2 show it (0 is View.VISIBLE) tagged "prestamo" or
                        // "prestamo_aceptar", 3 opens WaitingActivity, 4 opens
                        // TransferReadyActivity, and any other value leaves it untouched.
                        if (estatusPrestamo == 0) {
                            button.setVisibility(8);
                        } else if (estatusPrestamo != 1) {
                            if (estatusPrestamo != 2) {
                                Intent intent = null;
                                if (estatusPrestamo != 3) {
                                    if (estatusPrestamo == 4) {
                                        intent = new Intent(fragment.getActivity(), TransferReadyActivity.class);
                                        fragment.startActivity(intent);
                                    }
                                } else {
                                    intent = new Intent(fragment.getActivity(), WaitingActivity.class);
                                    fragment.startActivity(intent);
                                }
                            } else {
                                button.setVisibility(0);
                                fragment.smileButton.setTag("prestamo_aceptar");
                            }
                        } else {
                            button.setVisibility(0);
                            fragment.smileButton.setTag("prestamo");
                        }
                    }
                    fragment.setupSupportPhone();
                    LoanConfig config = loanOrder.config;
                    int encuesta_entrada = config.encuesta_entrada;
                    PreferencesHelper.putInt(config.empresa, fragment.activity, "idBussiness");
                    fragment.applyCompanyConfig(loanOrder);
                    // The fg_contactado checks below read this global, so from here on they see
                    // this same order.
                    MainApplication.instance.appConfig = loanOrder;
                    fragment.updateMenuVisibility(loanOrder.config.mostrar_juegos);
                    // Any company other than 1 swaps fabImage for fabImagePaguitos and retints the
                    // root view.
                    if (loanOrder.config.empresa != 1) {
                        fragment.activity.binding.fabImage.setVisibility(8);
                        fragment.activity.binding.fabImagePaguitos.setVisibility(0);
                        UiHelper.tint(fragment.activity.binding.root);
                    }
                    try {
                        String tag = fragment.logTag;
                        Log.d(tag, "balance.config.mostrar_juegos: " + loanOrder.config.mostrar_juegos);
                    } catch (Exception e) {
                        String tag = fragment.logTag;
                        Log.d(tag, "ERROR: " + e.getMessage());
                    }
                    List<LoanItem> list = loanOrder.multi_lineas;
                    // With a null or empty multi_lineas list, card data is observed through
                    // ObserverDispatch and fetched in the ViewModel scope with the activity's
                    // solicitudKey; otherwise the lines feed the carousel directly.
                    if (list == null || list.size() <= 0) {
                        fragment.homeViewModel.cardLiveData.observe(fragment.activity, new ObserverDispatch(fragment, 2, loanOrder));
                        HomeFragmentViewModel homeFragmentViewModel = fragment.homeViewModel;
                        String solicitudKey = fragment.activity.solicitudKey;
                        homeFragmentViewModel.getClass();
                        ViewBindings.launch(ViewModelKt.getViewModelScope(homeFragmentViewModel), null, 0, new FetchDataContinuation(homeFragmentViewModel, solicitudKey, null), 3);
                    } else {
                        fragment.setupCarousel(loanOrder.multi_lineas);
                    }
                    // The loader stops after the card fetch is launched or the carousel is built,
                    // and before any redirect below.
                    fragment.activity.loader.stopLoading();
                    // Outside debug mode the SIM-change and data-update checks always run; in
                    // debug mode they run only when Constants.enabled is set, and the two blocks
                    // are otherwise identical.
                    if (!Constants.debugMode) {
                        // bloqueo_cambio_sim equal to 1 opens CambioSimActivity and skips the
                        // popup; otherwise the data-update popup starts only when fg_contactado is
                        // 0 and pendingItems is not empty.
                        if (loanOrder.config.bloqueo_cambio_sim == 1) {
                            fragment.startActivity(new Intent(fragment.requireContext(), CambioSimActivity.class));
                            return;
                        } else if (MainApplication.instance.appConfig.fg_contactado != 0 || fragment.pendingItems.isEmpty()) {
                            return;
                        } else {
                            PopUpDataUpdateActivity.isUpdate = true;
                            PopUpDataUpdateActivity.start(MainApplication.instance);
                            return;
                        }
                    } else if (!Constants.enabled) {
                        return;
                    } else {
                        if (loanOrder.config.bloqueo_cambio_sim == 1) {
                            fragment.startActivity(new Intent(fragment.requireContext(), CambioSimActivity.class));
                            return;
                        } else if (MainApplication.instance.appConfig.fg_contactado != 0 || fragment.pendingItems.isEmpty()) {
                            return;
                        } else {
                            PopUpDataUpdateActivity.isUpdate = true;
                            PopUpDataUpdateActivity.start(MainApplication.instance);
                            return;
                        }
                    }
                }
                // On the error path the loader is stopped, a long toast is shown (1 is
                // Toast.LENGTH_LONG), and a task built with the fragment is queued on the disk IO
                // executor.
                fragment.activity.loader.stopLoading();
                Toast.makeText(fragment.activity, "ERROR DEL SERVIDOR", 1).show();
                AppExecutors.getInstance().diskIO().execute(new androidx.activity.i_2(11, fragment));
                return;
            default:
                HomeFragment fragment2 = this.fragment;
                BrandTheme brandTheme = (BrandTheme) obj;
                // A null theme only shows the error toast; nothing is stored or restyled.
                if (brandTheme != null) {
                    PreferencesHelper.putString(fragment2.activity, "urlNavbar", brandTheme.url_navbar);
                    PreferencesHelper.putString(fragment2.activity, "urlSplash", brandTheme.url_splashscreen);
                    PreferencesHelper.putString(fragment2.activity, "colorPrimary", brandTheme.primary_color);
                    PreferencesHelper.putString(fragment2.activity, "colorSecondary", brandTheme.optional_color);
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a malformed primary or secondary color stops the restyling after
                    // the preferences are already written.
                    int primaryColor = Color.parseColor(brandTheme.primary_color);
                    int secondaryColor = Color.parseColor(brandTheme.secondary_color);
                    MainActivity mainActivity = fragment2.activity;
                    ToolbarBinding toolbarBinding = mainActivity.binding.toolbar;
                    UiHelper.styleToolbar(primaryColor, secondaryColor, (Toolbar) toolbarBinding.toolbar, (ImageView) toolbarBinding.logoImage, brandTheme.url_navbar, mainActivity);
                    ((ImageButton) fragment2.activity.binding.toolbar.smileButton).setVisibility(8);
                    UiHelper.tintNavigation(fragment2.activity.binding.bottomNavigation);
                    // The optional color is parsed on its own here, so a bad value throws after
                    // the toolbar and navigation are already styled.
                    UiHelper.optionalColor = Color.parseColor(brandTheme.optional_color);
                    UiHelper.tint(fragment2.activity.binding.root);
                } else {
                    Toast.makeText(fragment2.activity, "ERROR DEL SERVIDOR", 1).show();
                }
                return;
        }
    }
}
