/*
 * Anything that reports its outcome as a Status.
 */
package api.client;

import com.google.android.gms.common.api.Status;

public interface Result {
    public Status getStatus();
}
