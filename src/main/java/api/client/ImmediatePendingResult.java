/*
 * A PendingResult that already holds its Status, so it reports that status without waiting on a
 * client.
 */
package api.client;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public ImmediatePendingResult(Status status) {
        // The cast picks the GoogleApiClient overload of the base constructor, which is given no
        // client.
        super((com.google.android.gms.common.api.GoogleApiClient) null);
        // Unchecked cast, so R must be a type that a Status satisfies; otherwise readers of result
        // fail with ClassCastException.
        this.result = (R) status;
    }

    @Override
    public final R createFailedResult(Status status) {
        return this.result;
    }
}
