package verification;

import app.verification.Country;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for building an API request using both header and form parameters that will allow
 * for the confirmation code to be received via SMS.
 */

public final class PhoneCodeRequest extends InputRequest {

    /**
     * Sets up a PhoneCodeRequest that will request that the phone code be sent via SMS.
     *
     * @param accessToken       the verification's access token
     * @param verificationId    the id of the verification
     * @param phoneNumber       the phone number that will receive an SMS code
     * @param selectedCountry   selected country data container
     */
    public PhoneCodeRequest(String accessToken, String verificationId, String phoneNumber, Country selectedCountry) throws JSONException {
        // Response type 0 makes the reply parse as a MediaResponse, unlike the email requests.
        // Shares its input type with PhoneConfirmRequest.
        super(
                accessToken,
                verificationId,
                "phone-number-with-confirmation-code",
                phoneBody(phoneNumber, selectedCountry),
                0
        );
    }

    /**
     * Builds the API request's body.
     *
     * @param pNumberPhone      the user's phone number
     * @param pSelectedCountry  selected country data container
     * @return                  the request body
     * @throws JSONException    if the body cannot be built
     */
    private static JSONObject phoneBody(String pNumberPhone, Country pSelectedCountry) throws JSONException {
        JSONObject data = new JSONObject();

        data.put("phoneNumber", pNumberPhone);
        // pSelectedCountry must not be null. Both its code and its dialingCode are sent.
        data.put("countryCode", pSelectedCountry.code);
        data.put("dialingCode", pSelectedCountry.dialingCode);
        data.put("locale", "en_US");

        return data;
    }

}
