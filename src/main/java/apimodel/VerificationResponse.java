package apimodel;

import org.json.JSONObject;

/** The service's answer to the creation of a verification: its id, its identity and the digits to read aloud. */
public final class VerificationResponse extends InputResponse {
    public String id;
    public String identityId;
    public String voiceDataTxt;

    @Override
    public void parseJson(JSONObject object) {
        id = object.optString("id", null);
        identityId = object.optString("identity", null);
        voiceDataTxt = object.optString("voiceDataTxt", null);
    }

    /** The error shown for a refused creation: the HTTP status of the answer. */
    public int getErrorCode() {
        return statusCode;
    }
}
