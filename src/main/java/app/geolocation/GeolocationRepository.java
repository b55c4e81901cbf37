package app.geolocation;

import geolocation.model.GeolocationConfig;
import geolocation.network.model.LocationResponse;

import kotlin.coroutines.Continuation;

/**
 * Source of the location-reporting settings and sink of location reports (suspend functions).
 */
public interface GeolocationRepository {
    Object getGeolocationConfig(Continuation<? super GeolocationConfig> continuation);

    Object sendLocation(double latitude, double longitude, Continuation<? super LocationResponse> continuation);
}
