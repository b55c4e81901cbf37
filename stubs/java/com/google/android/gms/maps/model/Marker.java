// Stands for play-services-maps' Marker (drawn by the renderer that Robolectric lacks): the
// marker's options and icon, kept in memory.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.icon = options.getIcon();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
