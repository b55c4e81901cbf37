package response;

/**
 * A {success, msg} outcome that also carries a token: the reply of POST generarTokenSesion and of
 * the device-token registration (POST token).
 */
public class TokenResponse extends StatusResponse {
    public String token;

    public String getToken() {
        return token;
    }
}
