package apimodel;

import org.json.JSONObject;

/** The service's answer to an upload: the id under which it keeps the file. */
public final class MediaResponse extends InputResponse {
    public String id;

    @Override
    public void parseJson(JSONObject object) {
        id = object.optString("_id", null);
    }
}
