package verification;

import app.network.ApiRequest;
import apimodel.InputResponse;
import apimodel.MediaResponse;
import org.json.JSONObject;

/**
 * Responsible for building an API request that sends a verification input.
 */

public abstract class InputRequest extends ApiRequest {

    /**
     * Sets up an InputRequest that sends the given input data for a verification.
     * <p>
     * <pre>The input type and data are put directly into the API request's body.</pre>
     *
     * @param pAccessToken          the verification's access token
     * @param pVerificationId       the id of the verification
     * @param pType                 the input's type
     * @param pData                 the input's data
     * @param pResponseType         1 to parse the response as an input response, otherwise as a media response
     */
    public InputRequest(String pAccessToken, String pVerificationId, String pType, JSONObject pData, int pResponseType) {
        // Any value other than 1, such as the 0 that the phone requests pass, makes the reply
        // parse as a MediaResponse.
        super(pResponseType != 1 ? MediaResponse.class : InputResponse.class);
        encoding = 2;
        setContentType(1);
        // The type is sent twice, once in the path and once as the inputType field, so both always
        // match.
        body = "verifications/" + pVerificationId + "/inputs/" + pType;
        setAuthorization("Bearer " + pAccessToken);

        putParam(pType, "inputType");
        putParam(pData, "data");
    }
}
