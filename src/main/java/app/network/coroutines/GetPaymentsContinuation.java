/*
 * Holds the suspended state of RetrofitRepository.getPayments. When the awaited call completes,
 * invokeSuspend records the result and calls getPayments again with this object, so the function
 * continues from its saved label.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solvevex.macropay.network.RetrofitRepository", f = "RetrofitRepository.kt", l = 110, m = "getPayments")
public final class GetPaymentsContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as a resumption, so the re-entered function reuses it
        // instead of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return retrofitRepository.getPayments(null, this);
    }

    public GetPaymentsContinuation(RetrofitRepository retrofitRepository, Continuation<? super GetPaymentsContinuation> continuation) {
        super((Continuation) continuation);
        this.retrofitRepository = retrofitRepository;
    }

    public Object result;

    public int label;

    public final RetrofitRepository retrofitRepository;
}
