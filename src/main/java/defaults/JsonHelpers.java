package defaults;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON readers of the verification module that tell an absent or null value from a present one. */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The array under key, or null when it is absent, JSON null or not an array. */
    public static JSONArray optArray(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optJSONArray(key);
    }

    /** The string under key, or null when it is absent or JSON null. */
    public static String optStringValue(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
