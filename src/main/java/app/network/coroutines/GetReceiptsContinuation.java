/*
 * Suspension state for RetrofitRepository.getReceipts: invokeSuspend stores the resumed value in
 * result and re-enters getReceipts with this continuation, which picks up at the step recorded in
 * label.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solvevex.macropay.network.RetrofitRepository", f = "RetrofitRepository.kt", l = 120, m = "getReceipts")
public final class GetReceiptsContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered function to reuse this object rather than
        // treat it as a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return retrofitRepository.getReceipts(null, this);
    }

    public GetReceiptsContinuation(RetrofitRepository retrofitRepository, Continuation<? super GetReceiptsContinuation> continuation) {
        super((Continuation) continuation);
        this.retrofitRepository = retrofitRepository;
    }

    public Object result;

    public int label;

    public final RetrofitRepository retrofitRepository;
}
