package listeners;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import home.SucursalesFragment;

/**
 * Completion of SucursalesFragment's location-settings check: when the settings are met it starts
 * the location updates; when they can be fixed by the user it shows the system dialog with request
 * code 101, whose result (SucursalesFragment.onActivityResult) starts the updates.
 */
public final class SettingsCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public static final int REQUEST_CHECK_SETTINGS = 101;

    public final SucursalesFragment fragment;
    public final Task<LocationSettingsResponse> task;

    public SettingsCompleteListener(SucursalesFragment fragment, Task<LocationSettingsResponse> task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> result) {
        try {
            task.getResult(ApiException.class);
            fragment.requestLocationUpdates();
        } catch (ApiException e) {
            if (e.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && e instanceof ResolvableApiException) {
                try {
                    fragment.startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendException) {
                    Log.e("SettingsComplete", "Can't show the location settings dialog", sendException);
                }
            } else {
                Log.e("SettingsComplete", "Location settings can't be met", e);
            }
        }
    }
}
