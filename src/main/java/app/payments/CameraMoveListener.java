package app.payments;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.camera.capture.CaptureListener;
import app.loan.Sucursal;

import g2.h0_2;

import home.SucursalesFragment;

import uc.x0_2;

/**
 * On click, moves the map camera to the branch at the stored position.
 */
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
            // The listener must be a CaptureListener whose fragment is a SucursalesFragment, or a
            // ClassCastException is thrown. The position indexes fragment.sucursales, so that list
            // must line up with the rows.
            SucursalesFragment fragment = ((SucursalesFragment) ((CaptureListener) listener).fragment);
            Sucursal item = fragment.sucursales.get(position);

            // Throws NumberFormatException for non-numeric coordinates and NullPointerException
            // for null ones.
            LatLng latLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));

            c1.d_2 cameraUpdate;
            try {
                fb.a_2 factory = x0_2.I;
                ha.o_2.i(factory, "CameraUpdateFactory is not initialized");
                pa.b_2 wrapper = factory.B(latLng);
                cameraUpdate = new c1.d_2(wrapper);
            } catch (RemoteException e) {
                // Rethrown wrapped, since onClick cannot declare the checked RemoteException.
                throw new gb.d_2(e);
            }

            h0_2 map = fragment.mapDelegate;
            try {
                ((fb.b_2) map.w).s((pa.b_2) cameraUpdate.v);
            } catch (RemoteException e) {
                throw new gb.d_2(e);
            }

        }
    }
}
