/*
 * Shows a map of branches and loads the ones near the user once a first location fix arrives.
 * onResume either asks for location permission through the launcher registered in onViewCreated
 * or, when permission is held, calls initMap. The async callback onMapReady then styles the map,
 * builds the shared LocationRequest and checks the device location settings.
 * requestLocationUpdates registers one LocationCallback on the fused client; its first result
 * fills lastLocation, updates the loading dialog and starts the activity-scoped
 * SucursalesViewModel load, with an observer on its branch LiveData. Fields such as fusedClient,
 * locationRequest and loadingDialog must be set by these earlier steps before the callback uses
 * them.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.GetSucursalesCoroutine;

import callbacks.PermissionResultHandler;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.viewmodels.SucursalesViewModel;

import io.github.vejei.carouselview.CarouselView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import listeners.SettingsCompleteListener;
import listeners.SettingsSuccessListener;

import app.loan.LoanOrder;
import app.loan.Sucursal;

import app.util.AlertDialogs;
import util.CurrencyFormatter;
import util.ThemeColors;

public class SucursalesFragment extends Fragment implements OnMapReadyCallback {
    public static final int DEFAULT_VALUE = 0;
    public CarouselView carouselView;
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * onResume runs its permission, map and dialog steps only while this is null.
     */
    public List<Sucursal> sucursales;
    public LocationRequest locationRequest = null;
    public FusedLocationProviderClient fusedClient = null;
    /**
     * Set in onResume when permission is already held; onMapReady does nothing beyond storing the
     * map unless it is true.
     */
    public boolean hasLocationPermission = false;
    public ArrayList<Marker> mapMarkers = new ArrayList<>();
    public Location lastLocation = null;
    /**
     * Set by the first location result and not reset in this class, so a later
     * requestLocationUpdates call registers updates again without reloading branches.
     */
    public boolean locationReceived = false;
    /**
     * Created by showLoadingDialog; the location callback changes its message and dismisses it on
     * failure, so it must exist before the first fix.
     */
    public AlertDialog loadingDialog = null;
    public GoogleMap mapDelegate = null;
    /**
     * The single callback registered with fusedClient, kept so it can be removed on
     * re-registration and in onDestroy.
     */
    private LocationCallback activeLocationCallback = null;
    private boolean locationPermissionRequested = false;

    /**
     * Orders branches nearest first by the difference of their user distances cast to int; for
     * distances 5.9 and 2.1 the result is positive, so 2.1 sorts first.
     */
    public static final class DistanceComparator implements Comparator<Sucursal> {
        @Override
        public final int compare(Sucursal sucursal, Sucursal sucursal2) {
            Sucursal sucursal3 = sucursal;
            Sucursal sucursal4 = sucursal2;
            return (int) (sucursal3.getDistanciaToUser() - sucursal4.getDistanciaToUser());
        }
    }

    public final void initMap() {
        // Finds the map fragment in the child fragment manager by id and asks it for the map;
        // onMapReady runs later with the result, so the view holding the map must already exist.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(com.solvevex.macropay.R.id.mapa);
        fragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap fragmentBinding) {
        this.mapDelegate = fragmentBinding;
        if (this.hasLocationPermission) {
            // Without fine location the map is left unstyled and permission is requested with code
            // 1, but the location request below is still built.
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            } else {
                // A missing style resource is swallowed, so the map keeps its default look.
                try {
                    GoogleMap fragmentBinding2 = this.mapDelegate;
                    MapStyleOptions mapStyle = MapStyleOptions.loadRawResourceStyle(getContext(), com.solvevex.macropay.R.raw.map_style);
                    fragmentBinding2.setMapStyle(mapStyle);
                } catch (Resources.NotFoundException unused) {
                }
                this.mapDelegate.setMyLocationEnabled(true);
                // The UI settings are fetched again before each call.
                UiSettings n = this.mapDelegate.getUiSettings();
                n.setMyLocationButtonEnabled(true);
                UiSettings n2 = this.mapDelegate.getUiSettings();
                n2.setZoomControlsEnabled(true);
                UiSettings n3 = this.mapDelegate.getUiSettings();
                n3.setCompassEnabled(true);
                UiSettings n4 = this.mapDelegate.getUiSettings();
                n4.setZoomGesturesEnabled(true);
                UiSettings n5 = this.mapDelegate.getUiSettings();
                n5.setMapToolbarEnabled(true);
            }
            // Build the location request and check the device location settings for it
            this.locationRequest = new LocationRequest();
            // Interval and fastest interval are both 10 ms, updates need at least 10 m of
            // movement, and priority 100 is high accuracy.
            this.locationRequest.setInterval(10L);
            LocationRequest request = this.locationRequest;
            request.setSmallestDisplacement(10.0f);
            request.setFastestInterval(10L);
            this.locationRequest.setPriority(100);
            ArrayList<LocationRequest> list = new ArrayList<>();
            LocationRequest request1 = this.locationRequest;
            // request1 was just assigned, so the list holds exactly this one request.
            if (request1 != null) {
                list.add(request1);
            }
            SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).build();
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
            // The success listener runs on the main thread and is dropped when the activity stops.
            task.addOnSuccessListener(getActivity(), new SettingsSuccessListener(11));
            // The complete listener receives this fragment and the task, so it can act on the
            // settings result.
            SettingsCompleteListener completeListener = new SettingsCompleteListener(this, task);
            task.addOnCompleteListener(completeListener);
        }
    }

    public final void requestLocationUpdates() {
        // Permission is checked again because this is also reached from onActivityResult; without
        // fine location it asks with code 1 and registers nothing.
        if (getActivity() != null && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            return;
        }
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    SucursalesFragment sucursalesFragment = SucursalesFragment.this;
                    // Only the first location result loads the nearby branches
                    if (!sucursalesFragment.locationReceived) {
                        sucursalesFragment.locationReceived = true;
                        // Takes the first location in the batch as the user position.
                        sucursalesFragment.lastLocation = locationResult.getLocations().get(0);
                        LoanOrder loanOrder = MainApplication.instance.appConfig;
                        // Without app configuration nothing more happens, and because the flag is
                        // already set, later results will not retry.
                        if (loanOrder != null) {
                            SucursalesFragment sucursalesFragment2 = SucursalesFragment.this;
                            // empresa is passed to the branch observer and the load, and when it
                            // is not 1 the carousel gets a vertical white-to-GRADIENT_END
                            // background.
                            int i = loanOrder.config.empresa;
                            try {
                                if (i != 1) {
                                    CarouselView carouselView = sucursalesFragment2.carouselView;
                                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, ThemeColors.GRADIENT_END});
                                    gradientDrawable.setShape(0);
                                    carouselView.setBackground(gradientDrawable);
                                    // Alpha 90 of 255 leaves the gradient about 35% opaque.
                                    sucursalesFragment2.carouselView.getBackground().setAlpha(90);
                                }
                                ((TextView) sucursalesFragment2.loadingDialog.findViewById(com.solvevex.macropay.R.id.tvMessage)).setText("Obteneniendo sucursales cercanas ...");
                                // The ViewModel is scoped to the activity, so it outlives this
                                // fragment's view, while the observer is tied to the view
                                // lifecycle owner and stops with the view.
                                SucursalesViewModel sucursalesViewModel = new ViewModelProvider(sucursalesFragment2.requireActivity()).get(SucursalesViewModel.class);
                                sucursalesViewModel.branchesLiveData.observe(sucursalesFragment2.getViewLifecycleOwner(), new StoreLocationsObserver(sucursalesFragment2, i));
                                // Launches GetSucursalesCoroutine with the view model and the same
                                // empresa value, after the observer is already in place.
                                ag.d_2.y0(al.m_2.i0(sucursalesViewModel), null, 0, new GetSucursalesCoroutine(sucursalesViewModel, i, null), 3);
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
        FusedLocationProviderClient client = this.fusedClient;
        LocationRequest locationRequest = this.locationRequest;
        // Updates are delivered on the main looper because the callback touches views and the
        // dialog.
        Looper mainLooper = requireActivity().getMainLooper();
        // Removing the previous callback first keeps one registration at a time, so repeated calls
        // do not stack callbacks.
        if (this.activeLocationCallback != null) {
            client.removeLocationUpdates(this.activeLocationCallback);
        }
        this.activeLocationCallback = locationCallback;
        // Uses the locationRequest built in onMapReady.
        client.requestLocationUpdates(locationRequest, locationCallback, mainLooper);
    }

    @Override
    public void onDestroy() {
        // Stopping updates here keeps the client from calling back into a destroyed fragment.
        if (this.fusedClient != null && this.activeLocationCallback != null) {
            this.fusedClient.removeLocationUpdates(this.activeLocationCallback);
            this.activeLocationCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // On NotFoundException the error is logged and the same layout is inflated once more; if
        // that throws too, the exception leaves the method.
        try {
            return layoutInflater.inflate(com.solvevex.macropay.R.layout.fragment_sucursales, viewGroup, false);
        } catch (Resources.NotFoundException e) {
            Log.e("SucursalFragment", "Can't find style. Error: ", e);
            return layoutInflater.inflate(com.solvevex.macropay.R.layout.fragment_sucursales, viewGroup, false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.sucursales == null) {
            // This check decides between drawing the map now and asking for permission.
            if (CurrencyFormatter.hasLocationPermission(requireContext())) {
                this.hasLocationPermission = true;
                initMap();
            } else {
                ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
                // The launcher is null until onViewCreated has registered it.
                // It is asked once, since the request itself pauses and resumes the screen.
                if (launcher != null) {
                    if (!this.locationPermissionRequested) {
                        this.locationPermissionRequested = true;
                        launcher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
                    }
                }
            }
            // The carousel is looked up in the activity, not in this fragment's view, and hidden
            // (8 is GONE).
            this.carouselView = (CarouselView) getActivity().findViewById(com.solvevex.macropay.R.id.carousel_sucursales);
            this.carouselView.setVisibility(8);
            // The dialog is only created with permission held; the location callback later changes
            // its text and relies on it existing.
            if (CurrencyFormatter.hasLocationPermission(requireContext())) {
                showLoadingDialog();
            }
        }
    }

    public final void showLoadingDialog() {
        // Builds the dialog from the loading layout, sets its first message, sizes the window to
        // wrap its content (-2) and gives it a transparent background so only the layout shows.
        android.app.AlertDialog d = AlertDialogs.create(getActivity(), com.solvevex.macropay.R.layout.loading_layout_message, false);
        this.loadingDialog = d;
        ((TextView) d.findViewById(com.solvevex.macropay.R.id.tvMessage)).setText("Cargando mapa ...");
        this.loadingDialog.getWindow().setLayout(-2, -2);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The fused client is created here, before onResume, because requestLocationUpdates and
        // onDestroy use it.
        this.fusedClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Registering the launcher here makes it available to onResume; the permission result goes
        // to PermissionResultHandler.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(2, this));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Request code 101 with either RESULT_OK (-1) or RESULT_CANCELED (0) restarts location
        // updates, and requestLocationUpdates checks permission itself.
        if (i == 101 && (i2 == -1 || i2 == 0)) {
            requestLocationUpdates();
        }
    }
}
