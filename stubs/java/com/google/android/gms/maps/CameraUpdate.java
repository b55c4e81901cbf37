// Stands for play-services-maps' CameraUpdate: where a camera move takes the map's center (a point,
// the center of bounds, or a scroll in screen pixels, which the plain map leaves where it is).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    /** The center after the move from the given one. */
    LatLng target(LatLng current) {
        return target != null ? target : current;
    }
}
