package verification;

import app.network.AccessData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for building an API request using both header and form parameters that will verify a particular user's email address.
 */

public final class EmailCodeRequest extends InputRequest {

    /**
     * Sets up an EmailCodeRequest that will request that the email confirmation code be sent.
     *
     * @param accessData    struct containing the access token, along with additional data
     * @param email         the user's email address
     * @throws JSONException if the request body cannot be built
     */
    public EmailCodeRequest(AccessData accessData, String email) throws JSONException {
        // Uses the same input type as EmailCodeConfirmRequest. Only the missing confirmationCode
        // field sets this body apart. Response type 1 makes the reply parse as an input response.
        super(
                accessData.accessToken,
                accessData.verificationId,
                "email-address-with-confirmation-code",
                emailBody(email),
                1
        );
    }

    /**
     * Sets up an EmailCodeRequest for the connection data input.
     *
     * @param pAccessToken          the access token that has been generated
     * @param pVerificationToken    the id of the verification
     */
    public EmailCodeRequest(String pAccessToken, String pVerificationToken) {
        // Sends an empty JSON object as its data under the "connection-data" input type.
        super(
                pAccessToken,
                pVerificationToken,
                "connection-data",
                new JSONObject(),
                1
        );
    }

    /**
     * Builds the API request's body.
     *
     * @param pEmail            the user's email address
     * @return                  the request body
     * @throws JSONException    if the body cannot be built
     */
    private static JSONObject emailBody(String pEmail) throws JSONException {
        JSONObject data = new JSONObject();

        data.put("emailAddress", pEmail);
        // The locale is always en_US, whatever the device language is.
        data.put("locale", "en_US");

        return data;
    }
}
