/*
 * Runs the login screen. onCreate inflates the layout by hand and confirms each required child
 * view exists, throwing with the first missing ID. It then builds the binding and sets up a
 * two-page ViewPager2 with login and registration fragments linked to tabs. It also observes the
 * login result LiveData and registers two permission launchers. On start, if
 * CurrencyFormatter.isEnabled reports true and phone-state permission is granted, only an alert is
 * shown. Otherwise, on the first start of this instance, a StartupDialog is shown with the screen
 * size.
 */
package com.solvevex.macropay.activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvevex.macropay.R;
import com.solvevex.macropay.viewmodels.LoginActivityViewModel;

import common.Views;

import databinding.ActivityLoginBinding;

import dialogs.StartupDialog;

import helpers.AlertDialogs;
import helpers.CurrencyFormatter;

import interfaces.LoginCallbacks;

import loading.LoadingController;

import login2.LoginFragment;
import login2.LoginPagerAdapter;
import login2.RegistrationFragment;

import strategies.TabStrategy;

import app.ui.BaseHiltActivity;
import app.ui.LoginLocationPermissionListener;
import app.ui.LoginPagerListener;
import app.ui.LoginPermissionListener;
import app.ui.ResultCallback;

public class LoginActivity extends BaseHiltActivity implements LoginCallbacks {
    public String tag = "LoginActivity";

    public ActivityLoginBinding binding;
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Keeps the startup dialog to one showing per activity instance. The flag is not saved in the
     * state bundle, so a recreated activity shows the dialog again.
     */
    public boolean dialogShown = false;

    public static final int DEFAULT_INDEX = 0;

    public ViewPager2 pager;
    public LoginPagerAdapter pagerAdapter;
    public LoadingController loadingController;

    public Handler handler;

    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<String> settingsLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.app_version;
        // Before each lookup, missingId is set to the view about to be checked. If that lookup
        // returns null, the exception at the end names that view. For example, a null imageLogo
        // leaves missingId at R.id.imageLogo.
        TextView appVersion = (TextView) Views.findChildViewById(view, R.id.app_version);
        if (appVersion != null) {
            missingId = R.id.containerLogin;
            if ((ConstraintLayout) Views.findChildViewById(view, R.id.containerLogin) != null) {
                missingId = R.id.imageLogo;
                if ((ImageView) Views.findChildViewById(view, R.id.imageLogo) != null) {
                    missingId = R.id.imageView2;
                    ImageView imageView2 = (ImageView) Views.findChildViewById(view, R.id.imageView2);
                    if (imageView2 != null) {
                        missingId = R.id.ovelay_login_in_progress;
                        View overlay = Views.findChildViewById(view, R.id.ovelay_login_in_progress);
                        if (overlay != null) {
                            missingId = R.id.pagerLogin;
                            ViewPager2 pagerLogin = (ViewPager2) Views.findChildViewById(view, R.id.pagerLogin);
                            if (pagerLogin != null) {
                                missingId = R.id.status_progress;
                                LottieAnimationView statusProgress = (LottieAnimationView) Views.findChildViewById(view,
                                        R.id.status_progress);
                                if (statusProgress != null) {
                                    missingId = R.id.tabs_login;
                                    TabLayout tabsLogin = (TabLayout) Views.findChildViewById(view, R.id.tabs_login);
                                    if (tabsLogin != null) {
                                        missingId = R.id.textView;
                                        TextView textView = (TextView) Views.findChildViewById(view, R.id.textView);
                                        if (textView != null) {
                                            missingId = R.id.tvBienvenido;
                                            TextView tvBienvenido = (TextView) Views.findChildViewById(view,
                                                    R.id.tvBienvenido);
                                            if (tvBienvenido != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast fails.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new ActivityLoginBinding(root, appVersion, imageView2, overlay,
                                                        pagerLogin, statusProgress, tabsLogin, textView, tvBienvenido);
                                                setContentView(root);

                                                // setShowWhenLocked exists from API 27 (O_MR1)
                                                // onward, hence the version guard.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                                    setShowWhenLocked(true);
                                                }

                                                // ViewModelProvider scopes the view model to this
                                                // activity. This first get creates it, and the later
                                                // get returns the same instance.
                                                new ViewModelProvider(this)
                                                        .get(LoginActivityViewModel.class);

                                                // Bound to the looper of the thread running
                                                // onCreate, which is the main thread for an
                                                // activity.
                                                handler = new Handler(Looper.myLooper());

                                                pagerAdapter = new LoginPagerAdapter(this);

                                                pager = (ViewPager2) binding.pagerLogin;
                                                // Keeps one page on each side alive. With two pages,
                                                // both fragments stay created while either one is
                                                // shown.
                                                pager.setOffscreenPageLimit(1);
                                                pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                                                pager.setAdapter(pagerAdapter);

                                                PageChangeListener listener = new PageChangeListener();
                                                pager.registerOnPageChangeCallback(listener);

                                                TabLayout tabLayout = (TabLayout) binding.tabsLogin;
                                                ViewPager2 viewPager = pager;
                                                // TabStrategy supplies each tab's setup for its
                                                // pager position. TabLayoutMediator keeps the tab
                                                // selection and the pager position in step.
                                                TabStrategy callback = new TabStrategy(5);

                                                TabLayoutMediator tabMediator = new TabLayoutMediator(tabLayout, viewPager,
                                                        callback);
                                                tabMediator.attach();

                                                // A second callback is registered, so both
                                                // PageChangeListener and LoginPagerListener receive
                                                // every page change.
                                                pager.registerOnPageChangeCallback(new LoginPagerListener(this));

                                                // Pages are added in a fixed order: login at
                                                // position 0 and registration at position 1.
                                                // PageChangeListener compares fragmentTitles entries
                                                // with these tag strings.
                                                pagerAdapter.addFragment(
                                                        new LoginFragment(),
                                                        getString(R.string.login_iniciar_sesion),
                                                        "LoginTag"
                                                );

                                                pagerAdapter.addFragment(
                                                        new RegistrationFragment(),
                                                        getString(R.string.login_registrarse_en_la_app),
                                                        "RegisterTag"
                                                );

                                                // Selects the first page only when at least one page
                                                // exists. With the two pages added above, the count
                                                // is 2, so index 0 is selected.
                                                if (pagerAdapter.getItemCount() > DEFAULT_INDEX) {
                                                    pager.setCurrentItem(DEFAULT_INDEX);
                                                }

                                                // Observing through the activity-scoped view model
                                                // ties delivery of login results to this activity's
                                                // lifecycle.
                                                new ViewModelProvider(this).get(LoginActivityViewModel.class)
                                                        .loginResultLiveData.observe(this, new ResultCallback(2, this));

                                                if (binding != null && binding.appVersion != null) {
                                                    binding.appVersion.setText(getString(R.string.label_display_version,
                                                            "3.6.7", 127, ""));
                                                }

                                                // The Activity Result API requires registration
                                                // before the activity is started. That is why both
                                                // launchers are created here in onCreate rather than
                                                // later.
                                                permissionLauncher = registerForActivityResult(
                                                        new ActivityResultContracts.RequestMultiplePermissions(),
                                                        new LoginPermissionListener(this)
                                                );

                                                // Despite its name, this launcher requests a single
                                                // permission and reports the outcome to
                                                // LoginLocationPermissionListener.
                                                settingsLauncher = registerForActivityResult(
                                                        new ActivityResultContracts.RequestPermission(),
                                                        new LoginLocationPermissionListener(this)
                                                );
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName puts the full
        // resource name of that view in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // When the check reports enabled and READ_PHONE_STATE is granted, the alert is shown and
        // the startup dialog below is skipped for this start.
        if (CurrencyFormatter.isEnabled(this)) {
            boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                AlertDialogs.showAlert(this);
                return;
            }
        }

        if (!dialogShown) {
            dialogShown = true;
            // Fills displayMetrics with the current display size in pixels. The dialog reads the
            // values under the keys "HEIGTH" and "WIDTH", spelled exactly as here.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            Bundle args = new Bundle();
            args.putInt("HEIGTH", height);
            args.putInt("WIDTH", width);

            StartupDialog dialog = new StartupDialog(this);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Maps the selected page position to its entry in pagerAdapter.fragmentTitles and compares it
     * with the two page tags. The position must be below the number of added fragments.
     */
    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageSelected(int position) {
            String pageName = pagerAdapter.fragmentTitles.get(position);

            if ("LoginTag".equals(pageName)) {
            }

            if ("RegisterTag".equals(pageName)) {
            }
        }
    }
}
