package home;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.ApiCall;
import api.LifecycleHost;

import bindings.ViewBindings;

import callbacks.PermissionResultHandler;

import calls.CheckSettingsCall;

import checks.ThreadChecks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.viewmodels.SucursalesViewModel;

import compat.PermissionChecks;

import contracts.RequestPermissionsContract;

import dynamic.LifecycleDelegate;

import extensions.MathUtils;

import io.github.vejei.carouselview.CarouselView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import listeners.SettingsCompleteListener;
import listeners.SettingsSuccessListener;

import loaders.FetchSucursalesJob;

import app.loan.LoanOrder;
import loan.Sucursal;

import location.LocationClient;
import location.LocationSettingsClient;
import location.LocationUpdateCallback;
import location.SettingsRequest;

import locationinternal.InternalLocationRequest;

import mapbinding.FragmentBinding;

import mapdelegates.MapDelegate;
import mapdelegates.UiSettingsDelegate;

import mapmodels.MapMarker;
import mapmodels.MapStyle;
import mapmodels.RemoteCallException;

import maps.MapFragmentDelegate;
import maps.MapFragmentLifecycle;
import maps.MapReadyCallback;
import maps.MapReadyCallbackWrapper;

import mapui.MapUiSettings;

import permissions.PermissionRequests;

import tasks.CompleteListenerEntry;
import tasks.MainExecutors;
import tasks.MainThreadExecutor;
import tasks.ResultTask;
import tasks.SuccessListenerEntry;
import tasks.TaskOnStopCallback;

import util.AlertDialogs;
import util.CurrencyFormatter;
import util.ThemeColors;

public class SucursalesFragment extends Fragment implements MapReadyCallback {
    public static final int DEFAULT_VALUE = 0;
    public CarouselView carouselView;
    public androidx.fragment.app.r_2 permissionLauncher;
    public List<Sucursal> sucursales;
    public LocationRequest locationRequest = null;
    public LocationClient fusedClient = null;
    public boolean hasLocationPermission = false;
    public ArrayList<MapMarker> mapMarkers = new ArrayList<>();
    public Location lastLocation = null;
    public boolean locationReceived = false;
    public AlertDialog loadingDialog = null;
    public FragmentBinding mapDelegate = null;

    /**
     * Orders branches by distance to the user, nearest first, using the sign of the difference
     * between the two distances.
     */
    public final class DistanceComparator implements Comparator<Sucursal> {
        @Override
        public final int compare(Sucursal sucursal, Sucursal sucursal2) {
            Sucursal sucursal3 = sucursal;
            Sucursal sucursal4 = sucursal2;
            // Distances 300 and 120 give 180, which is positive, so the second branch sorts ahead
            // of the first.
            return (int) (sucursal3.getDistanciaToUser() - sucursal4.getDistanciaToUser());
        }
    }

    /**
     * Looks up the map fragment by id and asks it for the map, with this fragment as the ready
     * callback; it must run on the main thread.
     */
    public final void initMap() {
        SupportMapFragment fragment = (SupportMapFragment) y().D(com.solvevex.macropay.R.id.mapa);
        ThreadChecks.checkMainThread("getMapAsync must be called on the main thread.");
        MapFragmentLifecycle lifecycle = fragment.s0;
        LifecycleDelegate delegate = lifecycle.delegate;
        // Ask the map right away when its delegate exists, otherwise queue this callback
        if (delegate != null) {
            MapFragmentDelegate mapFragmentDelegate = (MapFragmentDelegate) delegate;
            try {
                mapFragmentDelegate.remote.requestMap(new MapReadyCallbackWrapper(this));
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rethrown unchecked; this keeps the callback
                // signatures free of throws clauses.
                throw new RemoteCallException(e);
            }
        } else {
            lifecycle.pendingCallbacks.add(this);
        }
    }

    @Override
    public final void onMapReady(FragmentBinding fragmentBinding) {
        this.mapDelegate = fragmentBinding;
        if (this.hasLocationPermission) {
            // Without fine location, the map is not styled and stays without location UI, and
            // permission is requested with code 1. The location request below is still built.
            if (PermissionChecks.checkSelfPermission(x(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                PermissionRequests.requestPermissions(x(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            } else {
                try {
                    FragmentBinding fragmentBinding2 = this.mapDelegate;
                    // A missing style resource is caught just below, so the map keeps its default
                    // look.
                    MapStyle mapStyle = MapStyle.fromRawResource(z());
                    try {
                        ((MapDelegate) fragmentBinding2.delegate).setStyle(mapStyle);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                } catch (Resources.NotFoundException unused) {
                }
                try {
                    ((MapDelegate) this.mapDelegate.delegate).enableMyLocation();
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
                // The UI settings are fetched again before each call. A remote failure at any step
                // skips the remaining settings.
                MapUiSettings n = this.mapDelegate.getUiSettings();
                try {
                    ((UiSettingsDelegate) n.delegate).enableMyLocationButton();
                    MapUiSettings n2 = this.mapDelegate.getUiSettings();
                    try {
                        ((UiSettingsDelegate) n2.delegate).enableZoomControls();
                        MapUiSettings n3 = this.mapDelegate.getUiSettings();
                        try {
                            ((UiSettingsDelegate) n3.delegate).enableCompass();
                            MapUiSettings n4 = this.mapDelegate.getUiSettings();
                            try {
                                ((UiSettingsDelegate) n4.delegate).enableZoomGestures();
                                MapUiSettings n5 = this.mapDelegate.getUiSettings();
                                try {
                                    ((UiSettingsDelegate) n5.delegate).enableMapToolbar();
                                } catch (RemoteException e) {
                                    throw new RemoteCallException(e);
                                }
                            } catch (RemoteException e2) {
                                throw new RemoteCallException(e2);
                            }
                        } catch (RemoteException e3) {
                            throw new RemoteCallException(e3);
                        }
                    } catch (RemoteException e4) {
                        throw new RemoteCallException(e4);
                    }
                } catch (RemoteException e5) {
                    throw new RemoteCallException(e5);
                }
            }
            // Build the location request and check the device location settings for it
            this.locationRequest = new LocationRequest();
            this.locationRequest.I(10L);
            LocationRequest request = this.locationRequest;
            request.B = 10.0f;
            LocationRequest.N(10L);
            request.y = true;
            request.x = 10L;
            this.locationRequest.M(100);
            ArrayList<LocationRequest> list = new ArrayList<>();
            LocationRequest request1 = this.locationRequest;
            if (request1 != null) {
                list.add(request1);
            }
            LocationSettingsClient settingsClient = new LocationSettingsClient(x());
            // The settings check covers only the single request built above.
            SettingsRequest settingsRequest = new SettingsRequest(list, false, false, null);
            ApiCall.Builder builder = new ApiCall.Builder<>();
            builder.call = new CheckSettingsCall(settingsRequest);
            builder.methodKey = 2426;
            ResultTask task = settingsClient.runApiCall(0, builder.build());
            MainThreadExecutor mainExecutor = MainExecutors.MAIN_THREAD;
            // The success listener runs on the main thread executor.
            SuccessListenerEntry successEntry = new SuccessListenerEntry(mainExecutor, new SettingsSuccessListener(11));
            task.listenerQueue.enqueue(successEntry);
            LifecycleHost lifecycleHost = LifecycleCallback.b(x());
            // One TaskOnStopCallback is reused per lifecycle host, and one is created only when
            // none is registered.
            TaskOnStopCallback callback = (TaskOnStopCallback) lifecycleHost.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            TaskOnStopCallback stopCallback = callback;
            if (callback == null) {
                TaskOnStopCallback newCallback = new TaskOnStopCallback(lifecycleHost);
                stopCallback = newCallback;
            }
            synchronized (stopCallback.listeners) {
                // Held only weakly, so this registration does not keep the listener alive.
                stopCallback.listeners.add(new WeakReference(successEntry));
            }
            task.flushListeners();
            SettingsCompleteListener completeListener = new SettingsCompleteListener(this, task);
            task.listenerQueue.enqueue(new CompleteListenerEntry<>(mainExecutor, completeListener));
            task.flushListeners();
        }
    }

    /**
     * Needs fine location permission. When the host exists and permission is missing, it requests
     * code 1 and returns without starting updates.
     */
    public final void requestLocationUpdates() {
        if (x() != null && PermissionChecks.checkSelfPermission(o0(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            PermissionRequests.requestPermissions(x(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            return;
        }
        LocationUpdateCallback locationCallback = new LocationUpdateCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    SucursalesFragment sucursalesFragment = SucursalesFragment.this;
                    // Only the first location result loads the nearby branches
                    if (!sucursalesFragment.locationReceived) {
                        // The flag is set before any loading, so later updates are ignored even if
                        // loading fails.
                        sucursalesFragment.locationReceived = true;
                        sucursalesFragment.lastLocation = locationResult.v.get(0);
                        // With no loan order, nothing is fetched and the loading dialog is left as
                        // it is.
                        LoanOrder loanOrder = MainApplication.instance.loanOrder;
                        if (loanOrder != null) {
                            SucursalesFragment sucursalesFragment2 = SucursalesFragment.this;
                            int i = loanOrder.config.empresa;
                            try {
                                // The gradient background is applied only when empresa is not 1.
                                if (i != 1) {
                                    CarouselView carouselView = sucursalesFragment2.carouselView;
                                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, ThemeColors.GRADIENT_END});
                                    gradientDrawable.setShape(0);
                                    carouselView.setBackground(gradientDrawable);
                                    // Alpha 90 of 255 leaves the background about 35% opaque.
                                    sucursalesFragment2.carouselView.getBackground().setAlpha(90);
                                }
                                ((TextView) sucursalesFragment2.loadingDialog.findViewById(com.solvevex.macropay.R.id.tvMessage)).setText("Obteneniendo sucursales cercanas ...");
                                SucursalesViewModel sucursalesViewModel = new ViewModelProvider(sucursalesFragment2.o0()).get(SucursalesViewModel.class);
                                // The same empresa value goes both to the observer and to the
                                // fetch job below.
                                sucursalesViewModel.sucursales.observe(sucursalesFragment2.x(), new StoreLocationsObserver(sucursalesFragment2, i));
                                ViewBindings.launch(MathUtils.scopeOf(sucursalesViewModel), null, 0, new FetchSucursalesJob(sucursalesViewModel, i, null), 3);
                            } catch (Exception e) {
                                try {
                                    sucursalesFragment2.loadingDialog.dismiss();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        };
        LocationClient client = this.fusedClient;
        LocationRequest locationRequest = this.locationRequest;
        Looper mainLooper = o0().getMainLooper();
        // Results arrive on the main looper, so the callback can update views directly.
        client.requestUpdates(new InternalLocationRequest(locationRequest, InternalLocationRequest.DEFAULT_CLIENTS, null, false, false, false, null, false, false, null, Long.MAX_VALUE), locationCallback, mainLooper, null, 2436);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // On a missing resource, inflation is tried once more. A second failure propagates to the
        // caller.
        try {
            return layoutInflater.inflate(com.solvevex.macropay.R.layout.fragment_sucursales, viewGroup, false);
        } catch (Resources.NotFoundException e) {
            Log.e("SucursalFragment", "Can't find style. Error: ", e);
            return layoutInflater.inflate(com.solvevex.macropay.R.layout.fragment_sucursales, viewGroup, false);
        }
    }

    /**
     * Runs setup only while no branches are loaded. With permission, it starts the map; otherwise
     * it asks for coarse and fine location through the launcher.
     */
    @Override
    public final void c0() {
        this.Z = true;
        if (this.sucursales == null) {
            if (CurrencyFormatter.hasLocationPermission(q0())) {
                this.hasLocationPermission = true;
                initMap();
            } else {
                androidx.fragment.app.r_2 launcher = this.permissionLauncher;
                // The launcher is null until onViewCreated has registered it.
                if (launcher != null) {
                    launcher.a(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
                }
            }
            this.carouselView = (CarouselView) x().findViewById(com.solvevex.macropay.R.id.carousel_sucursales);
            // 8 is View.GONE, so the carousel starts hidden.
            this.carouselView.setVisibility(8);
            // The loading dialog is shown only when location permission is already granted.
            if (CurrencyFormatter.hasLocationPermission(q0())) {
                showLoadingDialog();
            }
        }
    }

    /**
     * Builds the loading dialog, which cannot be cancelled, and sets its text to the map message.
     * The text is replaced once branches start loading.
     */
    public final void showLoadingDialog() {
        android.app.AlertDialog d = AlertDialogs.create(x(), com.solvevex.macropay.R.layout.loading_layout_message, false);
        this.loadingDialog = d;
        ((TextView) d.findViewById(com.solvevex.macropay.R.id.tvMessage)).setText("Cargando mapa ...");
        // -2 is WRAP_CONTENT, so the window is sized to the layout.
        this.loadingDialog.getWindow().setLayout(-2, -2);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.fusedClient = new LocationClient(x());
        // The launcher is registered here, and c0 checks it for null before use.
        this.permissionLauncher = (androidx.fragment.app.r_2) m0(new PermissionResultHandler(2, this), new RequestPermissionsContract());
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Both RESULT_OK (-1) and RESULT_CANCELED (0) start location updates for request 101.
        if (i == 101 && (i2 == -1 || i2 == 0)) {
            requestLocationUpdates();
        }
    }
}
