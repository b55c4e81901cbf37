package androidx.fragment.app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Project class under a minified name: the base of the analytics upload and verification states of
 * app/events (UploadedState, UploadFailedState, VerificationPassedState...). Each state writes
 * itself into the event's JSON with D.
 */
public abstract class w_2 {
    public abstract void D(JSONObject json) throws JSONException;
}
