// Stands for play-services-maps' UiSettings: the map's controls and gestures, kept as switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButton;
    private boolean zoomControls;
    private boolean compass;
    private boolean zoomGestures;
    private boolean mapToolbar;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }
}
