// Stands for play-services-maps' BitmapDescriptorFactory, whose served form needs the Play
// services renderer to be initialized: the default pin (red, hue 0).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(HUE_RED);
    }
}
