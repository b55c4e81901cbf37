package errors;

/** Firebase's base exception (FirebaseException): a checked exception with a message. */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
