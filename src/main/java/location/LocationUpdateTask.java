package location;

import android.location.Location;

import app.geolocation.GeolocationManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched when the device reports a location (CallbackDispatcher's location
 * success listener): sends that location through the handler's geolocation repository.
 */
public final class LocationUpdateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GeolocationManager handler;
    public final Location location;

    /** The continuation argument follows the suspend-lambda constructor shape and is not kept. */
    public LocationUpdateTask(GeolocationManager handler, Location location, Continuation<?> continuation) {
        this.handler = handler;
        this.location = location;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return handler.repository.sendLocation(location.getLatitude(), location.getLongitude(), (Continuation) continuation);
    }
}
