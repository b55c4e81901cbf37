package verification;

import app.network.AccessData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for building an API request using both header and form parameters that sends the
 * email confirmation code.
 */

public final class EmailCodeConfirmRequest extends InputRequest {

    /**
     * Sets up an EmailCodeConfirmRequest that sends the confirmation code entered by the user.
     *
     * @param accessData            struct containing the access token, along with additional data
     * @param email                 the user's email address
     * @param confirmationCode      the confirmation code entered by the user
     * @throws JSONException if the request body cannot be built
     */
    public EmailCodeConfirmRequest(AccessData accessData, String email, String confirmationCode) throws JSONException {
        // Same input type as EmailCodeRequest. This body adds confirmationCode to the email
        // address and locale. Type 1 makes the reply parse as an input response.
        super(
                accessData.accessToken,
                accessData.verificationId,
                "email-address-with-confirmation-code",
                confirmBody(email, confirmationCode),
                1
        );
    }

    /**
     * Builds the API request's body.
     *
     * @param email                 the user's email address
     * @param confirmationCode      the confirmation code entered by the user
     * @return                      the request body
     * @throws JSONException        if the body cannot be built
     */
    private static JSONObject confirmBody(String email, String confirmationCode) throws JSONException {
        JSONObject data = new JSONObject();

        data.put("emailAddress", email);
        data.put("confirmationCode", confirmationCode);
        // The locale is always en_US, matching the request that asked for the code.
        data.put("locale", "en_US");

        return data;
    }

}
