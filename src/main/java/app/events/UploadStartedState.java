/*
 * Upload state that sets uploadState to the plain string "started" in the given JSON.
 */
package app.events;

import androidx.fragment.app.w_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadStartedState extends w_2 {
    @Override
    public final void D(JSONObject json) throws JSONException {
        json.put("uploadState", "started");
    }
}
