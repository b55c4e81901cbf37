/*
 * Receives the branch lookup result for SucursalesFragment. A List is taken as the branches: each
 * gets a map marker and its distance from the user's last location, the list is sorted with
 * DistanceComparator, shown in the carousel, and the camera is fitted to the first three branches
 * plus the user. Any other value is treated as an error message and shown in a toast. The loading
 * dialog is dismissed in both cases.
 */
package home;

import android.content.res.Resources;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.camera.capture.ClickCallback;
import app.loan.Sucursal;
import app.payments.AddressAdapter;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listener dónde se procesan los requests que consultan las sucursales
 */

public final class StoreLocationsObserver implements Observer<Object> {
    public final SucursalesFragment fragment;

    public StoreLocationsObserver(SucursalesFragment fragment, int i) {

        this.fragment = fragment;
        // Mode 1 sets the default marker icon explicitly on each marker; any other value adds
        // markers with plain MarkerOptions.
        this.mode = i;
    }

    public final int mode;

    //Propagar el evento dependiendo del modo
    @Override
    public final void onChanged(Object t) {
        SucursalesFragment fragment = this.fragment;
        int mode = this.mode;

        fragment.loadingDialog.dismiss();

        //Si el resultado es la lista de sucursales
        if (t instanceof List) {
            // The fragment's list is replaced by the result, so the distance loop, the sort and
            // the adapter all work on this same list.
            fragment.sucursales = (List<Sucursal>) t;
            List<BitmapDescriptor> markers = new ArrayList<BitmapDescriptor>();
            for (Sucursal sucursal : fragment.sucursales) {

                //Agregar las coordenas de cada mapMarker
                double lat = Double.parseDouble(sucursal.getLat());
                // Coordinates arrive as strings; parseDouble throws NumberFormatException for text
                // that is not a number and NullPointerException for null.
                double lon = Double.parseDouble(sucursal.getLng());
                LatLng coord = new LatLng(lat, lon);

                //Aplicar modo de icono del mapMarker
                Marker mapMarker ;
                switch (mode) {
                    case 1: {
                        //Marcador con el icono por defecto
                        MarkerOptions options = new MarkerOptions();
                        options.position(coord);
                        options.title(sucursal.getStore());
                        mapMarker = fragment.mapDelegate.addMarker(options);

                        BitmapDescriptor bitmap = BitmapDescriptorFactory.defaultMarker();
                        mapMarker.setIcon(bitmap);
                        break;

                    }
                    default:
                        //Marcador sin icono
                        MarkerOptions options = new MarkerOptions();
                        options.position(coord);
                        options.title(sucursal.getStore());
                        mapMarker = fragment.mapDelegate.addMarker(options);
                        break;
                    }

                    //Agregar mapMarker
                fragment.mapMarkers.add(mapMarker);

                Location sucursalLocation = new Location("");
                sucursalLocation.setLatitude(Double.parseDouble(sucursal.getLat()));
                sucursalLocation.setLongitude(Double.parseDouble(sucursal.getLng()));
                // Distance in meters from a copy of lastLocation, so lastLocation must be set
                // before results arrive.
                sucursal.setDistanciaToUser(new Location(fragment.lastLocation).distanceTo(sucursalLocation));
            }

            // Sorting runs only after every branch's distance has been set.
            Collections.sort(fragment.sucursales, new SucursalesFragment.DistanceComparator());

            AddressAdapter addressAdapter = new AddressAdapter();
            addressAdapter.items = fragment.sucursales;
            fragment.carouselView.setAdapter(addressAdapter);

            // ClickCallback(9, fragment) becomes the listener for carousel items.
            addressAdapter.listener = new ClickCallback(9, fragment);
            fragment.carouselView.setVisibility(View.VISIBLE);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // Only the first three branches in sorted order go into the bounds: with 10 branches,
            // items 1 to 3 are included and the loop breaks when counter reaches 3; with fewer
            // than three, all of them are included.
            int counter = 0;
            for (Sucursal sucursal : fragment.sucursales) {
                double lat = Double.parseDouble(sucursal.getLat());
                double lon = Double.parseDouble(sucursal.getLng());
                builder.include(new LatLng(lat, lon));
                counter++;

                if (counter >= 3) {
                    break;
                }
            }

            double lat = fragment.lastLocation.getLatitude();
            double lon = fragment.lastLocation.getLongitude();
            // The user's position is always added, so the bounds are never empty, even for an
            // empty list.
            builder.include(new LatLng(lat, lon));

            int h = Resources.getSystem().getDisplayMetrics().heightPixels;
            int w = Resources.getSystem().getDisplayMetrics().widthPixels;
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Padding is about a tenth of the screen height: for h = 2000, 2000 - (int) 1800.0 =
            // 200 pixels.
            int padding = h - (int) (h * 0.9);

            LatLngBounds bounds = builder.build();

            // The full screen size in pixels is passed as the map size.
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, w, h, padding);

            int hOffset = h - (int) (80 * Resources.getSystem().getDisplayMetrics().density);
            int wOffset = w - (int) ((w / 2) * Resources.getSystem().getDisplayMetrics().density );

            CameraUpdateFactory.scrollBy(wOffset, hOffset);

            fragment.mapDelegate.moveCamera(cameraUpdate);
            return;
        }
        //De lo contrario se recibe el mensaje de error
        String message = (String) t;

        // Reaching here means t was not a List; it is cast to String, so only strings or null are
        // expected as error values.
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.carouselView.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
