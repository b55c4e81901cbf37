package verification;

import app.network.AccessData;
import app.verification.Country;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for building an API request using both header and form parameters that will allow for the confirmation of the user's inputted phone code.
 */

public final class PhoneConfirmRequest extends InputRequest {

    /**
     * Sets up a PhoneConfirmRequest that sends the confirmation code entered by the user.
     *
     * @param accessData    struct containing the access token, along with additional data
     * @param phoneNumber   the user's phone number
     * @param selectedCountry   selected country data container
     * @param confirmationCode  the confirmation code entered by the user
     */
    public PhoneConfirmRequest(AccessData accessData, String phoneNumber, Country selectedCountry, String confirmationCode) throws JSONException {
        // Same input type as PhoneCodeRequest. Only the confirmationCode field differs. Type 0
        // makes the reply parse as a MediaResponse.
        super(
                accessData.accessToken,
                accessData.verificationId,
                "phone-number-with-confirmation-code",
                confirmBody(phoneNumber, selectedCountry, confirmationCode),
                0
        );
    }

    /**
     * Builds the confirm body. pSelectedCountry must not be null, and the locale is always en_US.
     */
    private static JSONObject confirmBody(String pPhoneNumber, Country pSelectedCountry, String pConfirmationCode) throws JSONException {
        JSONObject data = new JSONObject();

        data.put("phoneNumber", pPhoneNumber);
        data.put("countryCode", pSelectedCountry.code);
        data.put("confirmationCode", pConfirmationCode);
        data.put("dialingCode", pSelectedCountry.dialingCode);
        data.put("locale", "en_US");

        return data;
    }
}
