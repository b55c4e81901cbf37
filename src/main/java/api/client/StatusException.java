/*
 * A specialised ApiException that adds nothing to the Status it wraps.
 */
package api.client;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
