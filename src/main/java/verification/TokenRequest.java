package verification;

import android.util.Base64;

import app.network.ApiRequest;
import apimodel.InputResponse;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for building an API request that obtains an access token.
 */

public final class TokenRequest extends ApiRequest<TokenRequest.TokenResponse> {

    /**
     * Sets up a TokenRequest that allows for an access token to be issued to the client.
     *
     * @param pClientId             the client ID
     * @param pVerificationFlowId   the id of the verification flow, may be null
     */
    public TokenRequest(String pClientId, String pVerificationFlowId) {
        super(TokenResponse.class);
        encoding = 2;
        body = "oauth/token";
        setContentType(2);

        // The Basic credentials are the client id, a colon and an empty secret. For example, "abc"
        // becomes "abc:", which encodes to "YWJjOg==".
        final String auth = String.format("%s:", pClientId);
        final byte[] authBytes = auth.getBytes(StandardCharsets.UTF_8);
        // NO_WRAP keeps the header on one line. Android's default flags would add line breaks.
        final String authB64 = Base64.encodeToString(authBytes, Base64.NO_WRAP);

        setAuthorization("Basic " + authB64);

        // putParam takes the value first and the key second. The client id is sent both in the
        // header and as the application_key field.
        putParam("application_key", "grant_type");
        putParam(pClientId, "application_key");
        putParam("openid verification_flow", "scope");

        if (pVerificationFlowId != null) putParam(pVerificationFlowId, "flow_id");
    }

    /**
     * Holds the access token returned by the token endpoint, used for subsequent requests.
     */
    public static final class TokenResponse extends InputResponse {
        public String accessToken;

        @Override
        public final void parseJson(JSONObject pJSONObject) {
            try {
                accessToken = pJSONObject.getString("access_token");

                // id_token is read only to check that it is present. If it is missing, the catch
                // logs the error, but accessToken stays set. If access_token is missing,
                // accessToken stays null.
                pJSONObject.getString("id_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
