/*
 * Base type for pending results, with a callback that receives a Status.
 */
package api.client;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

    public interface ResultCallback {
        public void onResult(Status status);
    }
}
