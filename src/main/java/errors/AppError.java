package errors;

import app.verification.ErrorCode;

/**
 * An error that the verification service answered for a step (the phone step's skip, say): the
 * ErrorCode that its key names, whose texts the error screen shows.
 */
public final class AppError {
    public final ErrorCode errorCode;

    public AppError(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "AppError(errorCode=" + errorCode + ")";
    }
}
