/*
 * Handles a tap on an address row by moving the branch map to the tapped branch's coordinates. It
 * reaches the map through the row's holder, that holder's adapter, the adapter's listener and the
 * fragment behind it.
 */
package app.payments;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.camera.capture.ClickCallback;
import app.loan.Sucursal;

import home.SucursalesFragment;

public class CameraMoveListener implements View.OnClickListener {
    private final AddressAdapter.AddressViewHolder holder;
    private final int position;

    public CameraMoveListener(AddressAdapter.AddressViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        AddressAdapter adapter = this.holder.getAdapter();
        int position = this.position;
        AddressAdapter.AddressListener listener = adapter.listener;

        if ( listener  != null) {
            // The listener must be a ClickCallback whose fragment is a SucursalesFragment, or
            // these casts throw ClassCastException. The branch is then read from the fragment's
            // own sucursales list at the bound position.
            SucursalesFragment fragment = ((SucursalesFragment) ((ClickCallback) listener).fragment);
            Sucursal item = fragment.sucursales.get(position);

            // Both coordinate strings must parse as doubles; null or non-numeric text throws.
            LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);

            GoogleMap map = fragment.mapDelegate;
            map.moveCamera(cameraUpdate);

        }
    }
}
