/*
 * Wraps a Status in a checked exception whose message combines its code and text.
 */
package api.client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status mStatus;

    public ApiException(Status status) {
        // A status with code 8 and a null message gives the message "8: ", since null is replaced
        // by an empty string.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }
}
