/*
 * Bound function object that takes an ApiRequest and a Continuation. It runs the request through
 * RequestCoroutineKt.executeRequest with the bound Environment2's mediaBaseUrl and the fixed value
 * 20000. The super call registers arity 2, the environment as receiver and the name uploadRequest.
 */
package app.document;

import app.common.ViewBindings;
import app.network.ApiRequest;
import app.network.Environment2;
import app.network.RequestCoroutineKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UploadRequestFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unchecked casts: arguments other than an ApiRequest and a Continuation throw
        // ClassCastException.
        ApiRequest request = (ApiRequest) p1;
        Continuation continuation = (Continuation) p2;
        String mediaBaseUrl = ((Environment2) this.receiver).mediaBaseUrl;
        return RequestCoroutineKt.executeRequest(mediaBaseUrl, request, 20000, continuation);
    }

    public UploadRequestFunction(Environment2 environment) {
        super(2, environment, Environment2.class, "uploadRequest", "uploadRequest(Lcom/obtafen/mati_sdk/server/Request;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
