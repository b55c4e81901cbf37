package app.location.device;

import android.content.Context;
import android.location.Location;

import app.geolocation.GeolocationManager;

import geolocation.network.model.LocationResponse;

/**
 * Sends the device's current location through the geolocation manager.
 */
public class LocationDevice {
    public final Context context;
    public final DeviceInfo deviceInfo;
    public final GeolocationManager geolocationManager;

    public LocationDevice(Context context, DeviceInfo deviceInfo, GeolocationManager geolocationManager) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.geolocationManager = geolocationManager;
    }

    /** True when a location was known and the server accepted it. Blocks; not for the main thread. */
    public boolean reportLocation() {
        Location location = deviceInfo.lastKnownLocation();
        if (location == null) {
            return false;
        }
        LocationResponse response = geolocationManager.sendLocation(location.getLatitude(), location.getLongitude());
        return response != null;
    }
}
