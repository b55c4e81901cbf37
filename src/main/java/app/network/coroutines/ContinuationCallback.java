/*
 * Adapts a Retrofit Callback to a Kotlin continuation so that a callback-based call can be awaited
 * from a suspend function. Each outcome resumes the continuation once: with the Response on a 2xx
 * status, and with a failure result in every other case.
 */
package app.network.coroutines;

import com.solvevex.macropay.network.ApiServiceFacade;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContinuationCallback implements Callback<Object> {
    public ContinuationCallback(SafeContinuation<Response<Object>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        // Transport errors resume the continuation with the original Throwable as a failure.
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Object failure;
        if (response.isSuccessful()) {
            // The Response itself is the success value; its body is not unwrapped here.
            continuation.resumeWith(response);
        } else if (400 <= response.raw().code() && response.raw().code() < 500) {
            // Client errors fail with the facade's exception and the request URL
            failure = ResultKt.createFailure(new ApiServiceFacade.ApiServiceException(android.support.v4.media.c_2.o("Error ").append(response.raw().code()).append(": ").append(call.request().url()).toString()));
            continuation.resumeWith(failure);
        } else {
            // Any other non-2xx code, such as 503 or 302, fails with a plain Exception whose
            // message reads "Error 503" and carries no URL.
            failure = ResultKt.createFailure(new Exception(android.support.v4.media.c_2.o("Error ").append(response.raw().code()).toString()));
            continuation.resumeWith(failure);
        }
    }

    public final Continuation<Response<Object>> continuation;
}
