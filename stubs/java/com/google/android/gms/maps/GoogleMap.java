// Stands for play-services-maps' GoogleMap (a renderer that Robolectric can't run): it keeps the
// markers, the style, the location layer's switch and the camera's target in memory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private LatLng cameraTarget;

    public final boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style != null;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraTarget = update.target(cameraTarget);
    }
}
