/*
 * Base type for verification steps, each of which writes its own description into a JSON object
 * the caller supplies.
 */
package verification2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VerificationStep {
    public abstract void addToJson(JSONObject document) throws JSONException;
}
