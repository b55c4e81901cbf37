package model;

/** Error half of a login result: the message the server sent with the failure. */
public final class LoginError {
    public final String message;

    public LoginError(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
