/*
 * Abstract holder for a token string with its issue and expiry times.
 */
package app.session;

public abstract class TokenInfo {

    public abstract String getToken();

    public abstract long getIssuedAt();

    public abstract long getExpiresAt();
}
