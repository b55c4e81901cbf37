/*
 * Upload state that writes a nested uploadState object named "mediaObtained" with a source entry.
 */
package app.events;

import android.support.v4.media.c_2;

import androidx.fragment.app.w_2;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaObtainedState extends w_2 {
    public final int source;

    public MediaObtainedState() {
        c_2.q(3, "source");
        // source is 3 for every instance; the value written under "source" comes from
        // c_2.i(source).
        this.source = 3;
    }

    @Override
    public final void D(JSONObject json) throws JSONException {
        JSONObject state = new JSONObject();
        state.put("name", "mediaObtained");
        state.put("source", c_2.i(this.source));
        Unit unit = Unit.INSTANCE;
        json.put("uploadState", state);
    }
}
