/*
 * Upload state for a failed upload. D writes a nested uploadState object named "failed" with the
 * error code, the retry count and, when present, the error message.
 */
package app.events;

import androidx.fragment.app.w_2;

import kotlin.Unit;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadFailedState extends w_2 {
    public final String errorCode;
    public final String errorMessage;
    public final int retryCount;

    public UploadFailedState(int retryCount, String errorCode, String errorMessage) {
        super();
        i_2.f(errorCode, "errorCode");
        this.errorCode = errorCode;
        // errorMessage may be null; D then leaves the key out instead of writing null.
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
    }

    @Override
    public final void D(JSONObject json) throws JSONException {
        JSONObject state = new JSONObject();
        state.put("name", "failed");
        state.put("errorCode", this.errorCode);
        String message = this.errorMessage;
        if (message != null) {
            state.put("errorMessage", message);
        }
        // Written as given, so zero appears as 0 rather than being left out.
        state.put("retryCount", this.retryCount);
        Unit unit = Unit.INSTANCE;
        json.put("uploadState", state);
    }
}
