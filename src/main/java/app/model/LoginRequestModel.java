package app.model;

/**
 * Login form data: the user identifier typed on the login tab (email or 10-digit phone).
 */
public final class LoginRequestModel {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
