package app.model;

/**
 * The e-mail the user typed on the login screen, handed to LoginMainViewModel.login.
 */
public final class LoginRequestModel {
    private String email;

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
