/*
 * Hosts the app's main screen. onCreate inflates the main layout, checks that each required child
 * view exists, wraps them in an ActivityMainBinding, styles the bottom bar and shows HomeFragment
 * through FragmentNavigator. It then starts work that runs at startup: a device-token send when no
 * TOKEN_SAVED flag is stored, a MelratoRepository request built from stored client and request
 * keys, and view-model loading chosen by screen size and SIM state. The back button, toolbar menu
 * and bottom navigation later move between fragments by tag. onResume and onPause form a pair that
 * registers and unregisters a SIM-state receiver and a default-network callback.
 */
package com.solvevex.macropay.activities;

import app.ui.ActivityObserver;
import app.ui.BaseActivity;
import app.ui.ClickHandler;
import app.ui.HeightMeasureListener;
import app.ui.LayoutListener;
import app.ui.MainActionListener;
import app.ui.MainActivityActionListener;
import app.ui.MainActivityClickListener;
import app.ui.MainClickListener;
import app.ui.TypedObserver;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ToolbarBinding;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.sollaza.CampanaActivity;
import com.solvevex.macropay.network.MelratoRepository;
import com.solvevex.macropay.viewmodels.MelratoViewModel;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;
import com.solvevex.macropay.viewmodels.MainActivityViewModel;
import com.solvevex.macropay.viewmodels.MainViewModel;
import com.solvevex.macropay.viewmodels.SimViewModel;
import com.solvevex.macropay.workers.geolocation.controller.GeolocationHelperViewModel;

import app.receiver.SimStateReceiver;
import app.geolocation.FetchGeolocationConfigAction;
import app.loan.LoanOrder;
import app.model.ClientSolicitud;
import app.model.DeviceRegistration;
import app.camera.capture.DialogAction;
import app.camera.capture.ModelObserver;
import app.camera.capture.NavigationListener;
import app.callbacks.SendTokenCoroutineKt;
import app.network.coroutines.ConnectivityChecker;
import app.network.coroutines.NetworkStateCallback;
import analytics.events.EventLogger;
import app.util.AlertDialogs;
import app.util.PendingNotifications;
import utils.PreferencesHelper;
import home.HomeFragment;
import home.JuegosFragment;
import home.NotificationFragment;
import app.helper.AppHelper;
import app.navigation.FragmentNavigator;
import callbacks.ConnectivityListener;
import app.contracts.ResultProvider;
import app.result.ResultFragment;
import dialogs.LoadingDialog;

public class MainActivity extends BaseActivity implements ResultProvider, ConnectivityListener {

    /**
     * Tag for the Log.d calls in onBackPressed, onCreate and the show methods; onPause, onResume
     * and onDestroy log under their own literal tags instead.
     */
    public String logTag = "MainActivity";

    /**
     * Holds the network callback between onResume and onPause, where it is read without a null
     * check, so it must be assigned before the first resume while networkCallbackEnabled is true.
     */
    public ConnectivityChecker networkMonitor;
    /**
     * Keeps only the latest Boolean pushed to it; getResult reads that value, and before any value
     * arrives getValue returns null.
     */
    public final BehaviorSubject<Boolean> resultChannel = BehaviorSubject.create();

    public MainViewModel mainViewModel;
    public MainActivityViewModel mainActivityViewModel;

    public LoadingDialog loader;

    /**
     * When false, onPause and onResume skip the network callback entirely.
     */
    public boolean networkCallbackEnabled = true;
    /** Whether the contact menu is slid in; toggled by MainActivityClickListener. */
    public boolean contactMenuOpen;
    /**
     * Set once in onCreate, together with hasSim; the two choose between the tablet-without-SIM
     * path and initViewModels, and hasSim also gates the SIM receiver in onResume.
     */
    public boolean isTablet;

    public SimViewModel simViewModel;
    public boolean hasSim;
    public static final int defaultValue = 0;
    public HomeFragmentViewModel homeFragmentViewModel;

    public SimStateReceiver simStateReceiver;
    /**
     * Action the SIM receiver is registered for in onResume; it is the platform's
     * SIM_STATE_CHANGED broadcast action.
     */
    public String simStateAction = "android.intent.action.SIM_STATE_CHANGED";
    private boolean phoneStatePermissionRequested = false;

    public AppHelper helper;
    public String clientName = "";

    public Handler handler;

    public int counter = 0;
    public boolean flag = false;
    /**
     * Loaded from preferences in onCreate, together with userSessionId, and passed to
     * HomeFragmentViewModel.fetchData on the tablet-without-SIM path.
     */
    public String solicitudKey = "";
    public long userSessionId = 0;

    public String extra = "";
    public ActivityMainBinding binding;
    /**
     * Set to 3 by both showHomeFragment and showGamesFragment.
     */
    public int fragmentIndex = 0;

    /**
     * Refreshed from FragmentNavigator.currentTag() on each back press; showHomeFragment also
     * writes it, while showGamesFragment does not.
     */
    public String currentFragmentTag = "";
    /**
     * Built when Logout is chosen in the toolbar menu; onOptionsItemSelected attaches listeners to
     * its Cancel and Agree buttons.
     */
    public AlertDialog logoutDialog;
    /** Injected; logout clears the stored session through it. */
    @javax.inject.Inject
    public session.SessionManager userSession;

    // Último valor del canal; nulo si ya terminó o falló
    @Override
    public final boolean getResult() {
        return this.resultChannel.getValue();
    }

    @Override
    public final void onBackPressed() {

        // Routing uses the navigator's current tag, not the field's previous value, so a fragment
        // shown by any path is handled.
        this.currentFragmentTag = FragmentNavigator.currentTag();
        Log.d(logTag, "onBackPressed: " + this.currentFragmentTag + " " + this.getSupportFragmentManager().getFragments().size());
        Log.d(logTag, "=============================== " + FragmentNavigator.currentTag());
        // Worked cases: on PlayJuegoFragment the tag is removed and the games list is shown; on
        // JuegosFragment it is removed and home is shown; on HomeFragment a confirm dialog asks
        // whether to leave; any other tag, such as NotificationFragment, goes straight to home
        // without removing its tag.
        switch (currentFragmentTag) {
            case "PlayJuegoFragment":
                FragmentNavigator.removeTag(currentFragmentTag);
                showGamesFragment();
                break;
            case "JuegosFragment":
                FragmentNavigator.removeTag(currentFragmentTag);
                showHomeFragment();
                break;
            case "HomeFragment":
                // Leaving is handed to the dialog's action object; this branch neither finishes
                // the activity nor calls super.onBackPressed.
                AlertDialogs.showConfirm(this, "Salir de la aplicaci\u00f3n",
                        "\u00bfEsta seguro que desea salir de la aplicaci\u00f3n?", new DialogAction(9, this));
                break;
            default:
                showHomeFragment();
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the application's stored appContext with this activity, so it refers to the
        // newest MainActivity.
        MainApplication.instance.appContext = this;

        // setShowWhenLocked exists from API 27 (O_MR1), so older devices skip the call; it lets
        // the activity appear over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }

        Context context = MainActivity.this;
        Resources res = context.getResources();
        // Masks the screen layout down to its size bucket; only SCREENLAYOUT_SIZE_LARGE sets
        // isTablet, so SMALL, NORMAL and XLARGE screens all give false.
        isTablet = (res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;

        Constants.debugMode = isTablet;

        TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than SIM_STATE_UNKNOWN sets hasSim, and the result is copied into
        // Constants.enabled.
        hasSim = tm.getSimState() != TelephonyManager.SIM_STATE_UNKNOWN;
        Constants.enabled = hasSim;

        handler = new Handler(Looper.getMainLooper());

        // Inflated with no parent; it is attached only by setContentView, after every required
        // view has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // From here each required view is looked up in turn, and the next lookup runs only if the
        // previous result was non-null. id always holds the resource id being looked up. When a
        // lookup fails, the matching else branch leaves id naming that view, and the method ends
        // in a NullPointerException whose message carries its resource name; a layout without fab,
        // for example, fails with a message naming the fab id.
        int id = R.id.bottom_bar;
        BottomAppBar bottomAppBar = (BottomAppBar) ag.d_2.b0(rootView, id);
        if (bottomAppBar != null) {
            id = R.id.bottom_navigation_bar;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ag.d_2.b0(rootView, id);
            if (bottomNavigation != null) {
                id = R.id.btnJuegaAqui;
                ImageView btnJuegaAqui = (ImageView) ag.d_2.b0(rootView, id);
                if (btnJuegaAqui != null) {
                    id = R.id.btnJuegaAquiPaguitos;
                    ImageView btnJuegaAquiPaguitos = (ImageView) ag.d_2.b0(rootView, id);
                    if (btnJuegaAquiPaguitos != null) {
                        // From contactView onward, any missing view ends in the throw just after
                        // this block rather than in the final one.
                        View contactView = ag.d_2.b0(rootView, R.id.contact_info_popup);
                        if (contactView != null) {
                            id = R.id.contact_phone;
                            ImageView contactPhone = (ImageView) ag.d_2.b0(contactView, id);
                            if (contactPhone != null) {
                                id = R.id.contact_whatsapp;
                                ImageView contactWhatsapp = (ImageView) ag.d_2.b0(contactView, id);
                                if (contactWhatsapp != null) {
                                    ConstraintLayout contactLayoutPopup = (ConstraintLayout) contactView;
                                    // Later code reaches the popup layout and its two icons
                                    // through binding.contactInfo's b, c and d fields.
                                    androidx.navigation.i_2 contactInfoPopup = new androidx.navigation.i_2(contactLayoutPopup, contactPhone, contactWhatsapp, 5);
                                    id = R.id.coordinator;
                                    // The coordinator, the payment name text and the frame
                                    // container are only checked for presence; none of them is
                                    // passed into the binding.
                                    if ((CoordinatorLayout) ag.d_2.b0(rootView, id) != null) {
                                        id = R.id.fab;
                                        FloatingActionButton fab = (FloatingActionButton) ag.d_2.b0(rootView, id);
                                        if (fab != null) {
                                            id = R.id.fab_image;
                                            ImageView fabImage = (ImageView) ag.d_2.b0(rootView, id);
                                            if (fabImage != null) {
                                                id = R.id.fab_imagePaguitos;
                                                ImageView fabImagePaguitos = (ImageView) ag.d_2.b0(rootView, id);
                                                if (fabImagePaguitos != null) {
                                                    id = R.id.fab_payment_direct_access;
                                                    FloatingActionButton fabPaymentDirectAccess = (FloatingActionButton) ag.d_2.b0(rootView, id);
                                                    if (fabPaymentDirectAccess != null) {
                                                        id = R.id.fab_payment_direct_access_container;
                                                        ConstraintLayout fabPaymentDirectAccessContainer = (ConstraintLayout) ag.d_2.b0(rootView, id);
                                                        if (fabPaymentDirectAccessContainer != null) {
                                                            id = R.id.fab_payment_direct_access_name;
                                                            if ((TextView) ag.d_2.b0(rootView, id) != null) {
                                                                id = R.id.frame_container;
                                                                if ((android.widget.FrameLayout) ag.d_2.b0(rootView, id) != null) {
                                                                    id = R.id.support_info_dialog;
                                                                    ImageView supportInfoDialog = (ImageView) ag.d_2.b0(rootView, id);
                                                                    if (supportInfoDialog != null) {
                                                                        id = R.id.toolbar;
                                                                        View toolbar = ag.d_2.b0(rootView, id);
                                                                        if (toolbar != null) {
                                                                            // The toolbar view gets its own ToolbarBinding,
                                                                            // which the main binding holds and
                                                                            // onCreateOptionsMenu later reads.
                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                                            id = R.id.tv_client_name;
                                                                            TextView tvClientName = (TextView) ag.d_2.b0(rootView, id);
                                                                            if (tvClientName != null) {
                                                                                id = R.id.welcome_view;
                                                                                ConstraintLayout welcomeView = (ConstraintLayout) ag.d_2.b0(rootView, id);
                                                                                if (welcomeView != null) {
                                                                                    // The root must be a ScrollView or this cast throws
                                                                                    // ClassCastException; setContentView runs only after
                                                                                    // the binding is complete.
                                                                                    binding = new ActivityMainBinding((ScrollView) rootView, bottomAppBar, bottomNavigation, btnJuegaAqui, btnJuegaAquiPaguitos, contactInfoPopup, fab, fabImage, fabImagePaguitos, fabPaymentDirectAccess, fabPaymentDirectAccessContainer, supportInfoDialog, toolbarBinding, tvClientName, welcomeView);
                                                                                    setContentView(rootView);

                                                                                    loader = new LoadingDialog((Context)this);

                                                                                    BottomNavigationView navView = binding.bottomNavigation;
                                                                                    // With a null background the navigation view draws
                                                                                    // none of its own, so the bottom app bar's shaped
                                                                                    // background shows behind it.
                                                                                    navView.setBackground(null);
                                                                                    // Disables the third menu item (index 2); the menu
                                                                                    // must hold at least three items or getItem throws
                                                                                    // IndexOutOfBoundsException.
                                                                                    navView.getMenu().getItem(2).setEnabled(false);

                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                        // A null tint list makes the navigation icons draw
                                                                                        // in their own colours instead of a selected or
                                                                                        // unselected tint.
                                                                                        navView.setItemIconTintList(null);
                                                                                    }

                                                                                    new LoanOrder();

                                                                                    ((ImageView)binding.contactInfo.c).setOnClickListener(new MainClickListener(this, 0));
                                                                                    ((ImageView)binding.contactInfo.d).setOnClickListener(new MainActionListener(this, 0));
                                                                                    binding.supportInfoDialog.setOnClickListener(new MainActivityClickListener(this, 1));

                                                                                    // Global-layout listeners fire after layout passes,
                                                                                    // when the measured sizes of welcomeView and, just
                                                                                    // below, the contact popup are available.
                                                                                    binding.welcomeView.getViewTreeObserver().addOnGlobalLayoutListener(new HeightMeasureListener(this));

                                                                                    binding.btnJuegaAqui.setOnClickListener(new MainActivityActionListener(this, 1));
                                                                                    binding.btnJuegaAquiPaguitos.setOnClickListener(new ClickHandler(2, this));
                                                                                    binding.fab.setOnClickListener(new MainClickListener(this, 1));

                                                                                    ((ConstraintLayout)binding.contactInfo.b).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

                                                                                    // Redondea las esquinas superiores de la barra inferior
                                                                                    View bottomBar = binding.bottomBar;
                                                                                    // The cast requires the BottomAppBar's background to
                                                                                    // be a MaterialShapeDrawable; the new shape is built
                                                                                    // from its current model, so the other corners and
                                                                                    // edges keep their settings.
                                                                                    MaterialShapeDrawable background = (MaterialShapeDrawable) bottomBar.getBackground();

                                                                                    ShapeAppearanceModel shapeOriginal = background.getShapeAppearanceModel();
                                                                                    ShapeAppearanceModel.Builder shapeBuilder = shapeOriginal.toBuilder();

                                                                                    float topLeftSize = -1.0F; shapeBuilder.setTopLeftCorner(new RoundedCornerTreatment());
                                                                                    if (topLeftSize != -1.0F) {
                                                                                        shapeBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(topLeftSize));
                                                                                    }
                                                                                    // RelativeCornerSize(0.3f) makes the radius 30% of
                                                                                    // the shorter side of the bar's bounds, replacing
                                                                                    // any size set just above; for a bar 56 dp tall the
                                                                                    // radius is 16.8 dp, and it scales if the bar is
                                                                                    // resized. The top-right corner below gets the same
                                                                                    // size.
                                                                                    shapeBuilder.setTopLeftCornerSize(new RelativeCornerSize(0.3f));

                                                                                    float topRightSize = -1.0F; shapeBuilder.setTopRightCorner(new RoundedCornerTreatment());
                                                                                    if (topRightSize != -1.0F) {
                                                                                        shapeBuilder.setTopRightCornerSize(new AbsoluteCornerSize(topRightSize));
                                                                                    }
                                                                                    shapeBuilder.setTopRightCornerSize(new RelativeCornerSize(0.3f));

                                                                                    // The drawable takes the rebuilt model, in which
                                                                                    // only the two top corners change.
                                                                                    background.setShapeAppearanceModel(shapeBuilder.build());

                                                                                    // Removes the default tint so the button's image
                                                                                    // keeps its own colours.
                                                                                    binding.fab.setImageTintList(null);

                                                                                    // The navigator needs its host before navigateTo
                                                                                    // runs, so this assignment comes first; HomeFragment
                                                                                    // is the first fragment shown.
                                                                                    FragmentNavigator.host = this;
                                                                                    FragmentNavigator.navigateTo(new HomeFragment(), "HomeFragment");

                                                                                    navView.setOnItemSelectedListener(new NavigationListener(7, this));

                                                                                    // The registration block runs only while the
                                                                                    // TOKEN_SAVED key is absent from preferences; once
                                                                                    // the key exists, later starts skip it.
                                                                                    if (!PreferencesHelper.contains(getApplicationContext(), "TOKEN_SAVED")) {

                                                                                        // The value sent in the imei field is
                                                                                        // Settings.Secure.ANDROID_ID, not a hardware IMEI.
                                                                                        String deviceId = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                                                                                        String clave_solicitud = PreferencesHelper.getString(getApplicationContext(), "cve_solicitud");
                                                                                        String tkf = PreferencesHelper.getString(getApplicationContext(), "TOKEN");

                                                                                        DeviceRegistration deviceRegistration = new DeviceRegistration();
                                                                                        deviceRegistration.setTokenFirebase(tkf);
                                                                                        deviceRegistration.setClaveSolicitud(clave_solicitud);
                                                                                        deviceRegistration.setImei(deviceId);

                                                                                        this.mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
                                                                                        // Removing this activity's observers before
                                                                                        // observing again means a second pass never leaves
                                                                                        // two TypedObservers on sessionLiveData.
                                                                                        this.mainActivityViewModel.sessionLiveData.removeObservers(this);
                                                                                        this.mainActivityViewModel.sessionLiveData.observe(this, new TypedObserver(0, this));

                                                                                        MainActivityViewModel viewModel = this.mainActivityViewModel;
                                                                                        // The launch gets a lambda that runs
                                                                                        // SendTokenCoroutine with the same view model whose
                                                                                        // sessionLiveData is observed above, plus the
                                                                                        // registration built here.
                                                                                        ag.d_2.y0(al.m_2.i0(viewModel), null, 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SendTokenCoroutineKt.SendTokenCoroutine(viewModel, deviceRegistration, continuation), 3);
                                                                                    }

                                                                                    PreferencesHelper.getString((Context)this, "nombre");
                                                                                    solicitudKey = PreferencesHelper.getString((Context)this, "cve_solicitud");
                                                                                    userSessionId = PreferencesHelper.getLong((Context)this, "user_session_id");

                                                                                    PendingNotifications.getInstance().register(this);
                                                                                    Log.d(logTag, "notificaciones pendinetes... " + PendingNotifications.getInstance().count());
                                                                                    // When PendingNotifications reports more than zero
                                                                                    // entries, every notification posted through its
                                                                                    // manager is cancelled and CampanaActivity is opened
                                                                                    // on top.
                                                                                    if(PendingNotifications.getInstance().count()>0){
                                                                                        PendingNotifications pendingNotifications = PendingNotifications.getInstance();
                                                                                        // A failure while cancelling, such as a null
                                                                                        // notificationManager, is printed and does not stop
                                                                                        // CampanaActivity from starting.
                                                                                        try {
                                                                                            NotificationManager notificationManager = pendingNotifications.notificationManager;
                                                                                            notificationManager.cancelAll();
                                                                                        } catch (Exception ex) {
                                                                                            ex.printStackTrace();
                                                                                        }
                                                                                        Intent intentCam = new Intent(this, CampanaActivity.class);
                                                                                        startActivity(intentCam);
                                                                                    }

                                                                                    Looper mainLooper = Looper.getMainLooper();
                                                                                    Handler delayedHandler = new Handler(mainLooper);
                                                                                    // Posts a single runnable to the main thread, to run
                                                                                    // 20000 ms (20 seconds) after onCreate reaches this
                                                                                    // line.
                                                                                    delayedHandler.postDelayed(new androidx.activity.i_2(7, this), 20000L);
                                                                                    if (Build.VERSION.SDK_INT >= 27) {
                                                                                        setShowWhenLocked(true);
                                                                                    }


                                                                                    toolbarBinding = binding.toolbar;
                                                                                    ((Toolbar) toolbarBinding.toolbar).setTitle((CharSequence)"");
                                                                                    Toolbar supportToolbar = (Toolbar) toolbarBinding.toolbar;
                                                                                    this.getDelegate().setSupportActionBar((Toolbar)supportToolbar);

                                                                                    MelratoViewModel melratoViewModel = new ViewModelProvider(this).get(MelratoViewModel.class);
                                                                                    // The observer is attached before the request is
                                                                                    // sent, so the result posted into resultLiveData is
                                                                                    // seen when it arrives.
                                                                                    melratoViewModel.resultLiveData.observe(this, new ModelObserver(2, this));

                                                                                    // The request carries the stored cve_cliente and
                                                                                    // cve_solicitud; any exception while building or
                                                                                    // sending it is logged, and onCreate carries on.
                                                                                    try {
                                                                                        ClientSolicitud clientSolicitud = new ClientSolicitud();
                                                                                        String cveCliente = PreferencesHelper.getString((Context)this, "cve_cliente");
                                                                                        String cveSolicitud = PreferencesHelper.getString((Context)this, "cve_solicitud");
                                                                                        clientSolicitud.setClave_cliente(cveCliente);
                                                                                        clientSolicitud.setCve_solicitud(cveSolicitud);
                                                                                        new MelratoRepository(melratoViewModel.repository)
                                                                                                .sendMelrato(clientSolicitud, melratoViewModel.resultLiveData);
                                                                                    } catch (Exception ex) {
                                                                                        String message = ex.getMessage();
                                                                                        Log.d(logTag, "consultarInformacionMelrato(): " + message);
                                                                                    }

                                                                                    // Tablet without a SIM: only HomeFragmentViewModel
                                                                                    // is created, and fetchData runs with the stored
                                                                                    // session id and request key. simViewModel and
                                                                                    // mainViewModel stay null on this path, and because
                                                                                    // hasSim is false, onResume never builds a
                                                                                    // SimStateReceiver from them.
                                                                                    if (this.isTablet && !this.hasSim) {
                                                                                        this.homeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
                                                                                        HomeFragmentViewModel homeFragmentViewModel = this.homeFragmentViewModel;
                                                                                        homeFragmentViewModel.fetchData(userSessionId, solicitudKey);
                                                                                    } else {
                                                                                        // Every other device, meaning any non-tablet or a
                                                                                        // tablet with a SIM, goes through initViewModels.
                                                                                        this.initViewModels();
                                                                                    }

                                                                                    // Normal exit; reaching the code after the nested
                                                                                    // checks always means a required view was missing.
                                                                                    return;
                                                                                }
                                                                                id = R.id.welcome_view;
                                                                            } else {
                                                                                id = R.id.tv_client_name;
                                                                            }
                                                                        } else {
                                                                            id = R.id.toolbar;
                                                                        }
                                                                    } else {
                                                                        id = R.id.support_info_dialog;
                                                                    }
                                                                } else {
                                                                    id = R.id.frame_container;
                                                                }
                                                            } else {
                                                                id = R.id.fab_payment_direct_access_name;
                                                            }
                                                        } else {
                                                            id = R.id.fab_payment_direct_access_container;
                                                        }
                                                    } else {
                                                        id = R.id.fab_payment_direct_access;
                                                    }
                                                } else {
                                                    id = R.id.fab_imagePaguitos;
                                                }
                                            } else {
                                                id = R.id.fab_image;
                                            }
                                        } else {
                                            id = R.id.fab;
                                        }
                                    } else {
                                        id = R.id.coordinator;
                                    }
                                } else {
                                    id = R.id.contact_whatsapp;
                                }
                            } else {
                                id = R.id.contact_phone;
                            }

                            // Every failure from contact_phone through welcome_view reaches this
                            // throw, with the name resolved through contactView's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(contactView.getResources().getResourceName(id)));
                        } else {
                            id = R.id.contact_info_popup;
                        }
                    } else {
                        id = R.id.btnJuegaAquiPaguitos;
                    }
                } else {
                    id = R.id.btnJuegaAqui;
                }
            } else {
                id = R.id.bottom_navigation_bar;
            }
        } else {
            id = R.id.bottom_bar;
        }

        // Reached when bottom_bar, bottom_navigation_bar, either play button or the contact popup
        // itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Reads the toolbar through the binding, which onCreate fills before it installs the
        // support action bar.
        Toolbar toolbar =  (Toolbar) binding.toolbar.toolbar;
        Drawable drawableMore = toolbar.getOverflowIcon();
        if (drawableMore != null) {
            int colorInt = Color.WHITE;
            drawableMore.setTint(colorInt);
            // The menu is inflated only when the toolbar has an overflow icon; with none, true is
            // still returned and the menu stays empty.
            getMenuInflater().inflate(R.menu.appbar_menu_top, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; every item ends in true, marking it handled here.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.nav_garantia) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            ResultFragment login = new ResultFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add(fragment, tag) attaches ResultFragment under the tag "ResultFragment" with no
            // container view.
            fragmentTransaction.add(login, "ResultFragment");
            fragmentTransaction.commit();
        } else {
            if(item.getItemId() == R.id.nav_logout) {
                // The event is logged before the dialog is built, so it is recorded even if the
                // user then cancels.
                EventLogger.putParam(9, "btn_logout");
                EventLogger.logEvent(4);

                logoutDialog = AlertDialogs.create(this, R.layout.dialog_logout, false);
                // A transparent window background leaves only the dialog_logout layout's own
                // drawing visible.
                logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Both buttons are looked up in the dialog; if dialog_logout lacks txtCancel or
                // txtAgree, setOnClickListener throws NullPointerException.
                TextView txtCancel = logoutDialog.findViewById(R.id.txtCancel);
                TextView txtAgree = logoutDialog.findViewById(R.id.txtAgree);
                txtCancel.setOnClickListener(new MainActivityClickListener(this, 0));
                txtAgree.setOnClickListener(new MainActivityActionListener(this, 0));
            }
            // This is a separate if rather than an else-if, but the ids differ, so at most one
            // branch runs per selection.
            if (item.getItemId() == R.id.nav_notificaciones) {
                FragmentNavigator.navigateTo(new NotificationFragment(), "NotificationFragment");
            }
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering and nulling networkCallback lets the next onResume register a fresh
        // callback; without the reset, onResume's null check would skip registration.
        if (this.networkCallbackEnabled) {
            ConnectivityChecker connectivityChecker = this.networkMonitor;
            if (connectivityChecker.networkCallback != null) {
                connectivityChecker.context.getSystemService(ConnectivityManager.class)
                        .unregisterNetworkCallback(connectivityChecker.networkCallback);
                connectivityChecker.networkCallback = null;
            }
        }

        // The field is not cleared after unregistering, so onDestroy later tries the same receiver
        // again; unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and both catch blocks log it.
        try {
            if (this.simStateReceiver != null) {
                unregisterReceiver(this.simStateReceiver);
            }
        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                Log.e("OnPause", ex.getMessage());
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onResume() {
        super.onResume();
        AlertDialogs.dismissAll(this);
        // Any result other than 0 (PackageManager.PERMISSION_GRANTED) is treated as not granted.
        // The permission is then requested with request code 1, and no SIM receiver is registered
        // on this resume.
        // It is asked once per activity instance, since the request itself pauses and resumes the
        // activity.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
            if (!this.phoneStatePermissionRequested) {
                this.phoneStatePermissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
            }
            Log.e("PERMISO", "DENIED");
        } else {
            Log.e("AQUIPASAPER", "true");
            // A new receiver is created and registered on each resume where the permission is
            // granted; the previous one was unregistered in onPause. Without a SIM, nothing is
            // registered.
            if (this.hasSim) {
                this.simStateReceiver = new SimStateReceiver(this.simViewModel);
                IntentFilter filter = new IntentFilter();
                filter.addAction(this.simStateAction);
                this.registerReceiver(this.simStateReceiver, filter);
            }
        }

        try {
            if (this.networkCallbackEnabled) {
                ConnectivityChecker connectivityChecker = this.networkMonitor;

                // Registration happens only when no callback is held, so one callback is active at
                // a time; updateConnectivityState(this) runs before the new callback is
                // registered.
                if (connectivityChecker.networkCallback == null) {
                    ConnectivityChecker.updateConnectivityState(this);
                    connectivityChecker.context.getSystemService(ConnectivityManager.class)
                            .registerDefaultNetworkCallback(connectivityChecker.networkCallback = new NetworkStateCallback(connectivityChecker, this));
                }
            }
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Each call builds a new HomeFragment with an empty Bundle; back presses from JuegosFragment
     * and from unknown tags land here.
     */
    public final void showHomeFragment() {
        Log.d(logTag, "tagFrg: HomeFragment");
        currentFragmentTag = "HomeFragment";
        Fragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        homeFragment.setArguments(args);
        FragmentNavigator.navigateTo(homeFragment, "HomeFragment");
        fragmentIndex = 3;
    }

    /**
     * Leaves currentFragmentTag unchanged, which has no effect on onBackPressed because it rereads
     * the tag from FragmentNavigator.
     */
    public final void showGamesFragment() {
        Log.d(logTag, "tagFrg: JuegosFragment");
        JuegosFragment juegosFragment = new JuegosFragment();
        FragmentNavigator.navigateTo(juegosFragment, "JuegosFragment");
        fragmentIndex = 3;
    }

    /**
     * ViewModelProvider(this) returns activity-scoped instances, so calling this again reuses the
     * same view models; simViewModel must be set here before onResume builds a SimStateReceiver
     * with it on a device with a SIM.
     */
    public final void initViewModels() {
        simViewModel = new ViewModelProvider(this).get(SimViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        homeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);

        // Observed with this activity as lifecycle owner, so SIM-presence updates stop when the
        // activity is destroyed.
        simViewModel.getSimPresent().observe(this, new ActivityObserver(this, 1));
        GeolocationHelperViewModel geolocationViewModel = new ViewModelProvider(this).get(GeolocationHelperViewModel.class);
        // Launches FetchGeolocationConfigAction for the geolocation view model, passing null as
        // its second constructor argument.
        ag.d_2.y0(al.m_2.i0(geolocationViewModel), null, 0, new FetchGeolocationConfigAction(geolocationViewModel, null), 3);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the SIM receiver if one was ever created; failures, including a receiver
        // already removed in onPause, are logged under DESTROY.
        super.onDestroy();
        try {
            if (this.simStateReceiver != null) {
                Log.e("DESTROY", "true");
                unregisterReceiver(this.simStateReceiver);
            }
        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                Log.e("DESTROY", ex.getMessage());
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The grant is not acted on here; a granted READ_PHONE_STATE is picked up by the
        // permission check in the next onResume, which then registers the SIM receiver.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
