package app.api;

import app.verification.ErrorCode;

/** An error the verification service reported: its code and, when it sent them, its details. */
public final class ApiError {
    public final ErrorCode code;
    public final ErrorModels.Details details;

    public ApiError(ErrorCode code, ErrorModels.Details details) {
        this.code = code;
        this.details = details;
    }

    /** The code, as the e-mail steps read it (errorCode). */
    public ErrorCode getErrorCode() {
        return code;
    }
}
