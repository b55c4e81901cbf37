package apimodel;

import app.network.Response;

import org.json.JSONObject;

/**
 * An answer of the verification service: the response's body is handed to parseJson, which each
 * answer's class overrides to read its fields.
 */
public class InputResponse extends Response {
    /** The service's error code of a refused request ("error": {"code"}), or null. */
    public String errorCodeText;

    /** The answer's body as the service sent it (an empty object when the request failed). */
    public JSONObject body;

    @Override
    public final void fromJson(JSONObject object) {
        body = object;
        JSONObject error = object.optJSONObject("error");
        errorCodeText = error != null ? error.optString("code", null) : null;
        if (isSuccessful()) {
            parseJson(object);
        }
    }

    public void parseJson(JSONObject object) {
    }

    /** Whether the service answered with success (2xx or 304). */
    public final boolean isSuccess() {
        return isSuccessful();
    }
}
