/*
 * Suspension state for ApiServiceFacade's private retryRequestIfUnauthorized, whose debug metadata
 * lists five suspension points. invokeSuspend stores the resumed value and re-enters the function
 * through its static accessor with this object, and label selects the next step. L$0, L$1 and L$2
 * carry spilled locals across suspensions.
 */
package app.network.coroutines;

import com.solvevex.macropay.network.ApiServiceFacade;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solvevex.macropay.network.ApiServiceFacade", f = "ApiServiceFacade.kt", l = {272, 274, 275, 280, 281}, m = "retryRequestIfUnauthorized")
public final class RetryRequestContinuation<T> extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as a resumption to be reused by the re-entered function.
        this.label |= Integer.MIN_VALUE;
        // Resumes the private suspend function through its static accessor
        return ApiServiceFacade.access$retryRequestIfUnauthorized(apiServiceFacade, null, this);
    }

    public RetryRequestContinuation(ApiServiceFacade apiServiceFacade, Continuation<? super RetryRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.apiServiceFacade = apiServiceFacade;
    }

    public Object result;

    public int label;

    public Object L$0;

    public Object L$1;

    public ApiServiceFacade L$2;

    public final ApiServiceFacade apiServiceFacade;
}
