/*
 * Uploads a selfie liveness video as a suspending call. upload packs the access token,
 * verification id and video path into a MediaRequest. It hands that to
 * VerificationRequests.request with type LIVENESS, a duration of 120000, an ErrorResponseParser(1)
 * and UploadFunction as the request method. UploadFunction is a bound reference to Environment2's
 * uploadRequest. It runs one RequestCall against the environment's baseUrl with 20000 as its third
 * argument. Results come back through the given continuation, following Kotlin's suspend
 * convention.
 */
package app.liveness;

import app.lanrera.ErrorResponseParser;
import app.net.verify.VerificationRequests;
import app.network.AccessData;
import app.network.Environment2;
import app.network.Request;
import app.network.RequestCall;
import verification.MediaRequest;
import document.DocumentType;
import kit.RequestKit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import results.VerificationResult;
import util.ViewBindings;

public final class UploadRequester implements Uploader {

    public final RequestKit requestKit;

    @Override
    public final Object upload(String video, Continuation<? super VerificationResult> complete) {
        // Token, id and environment are read from the kit on every call, so the current values at
        // upload time are used.
        RequestKit requests = requestKit;
        long duration = 120000L;
        DocumentType type = DocumentType.LIVENESS;
        Function2 method = new UploadFunction((Environment2) requests.environment);
        AccessData access = (AccessData) requests.accessData;
        String token = access.accessToken;
        access = (AccessData) requests.accessData;
        String id = access.verificationId;
        MediaRequest request = new MediaRequest(token, id, video);

        // Returns either the VerificationResult or Kotlin's suspended marker, with the result
        // delivered later to complete.
        return VerificationRequests.request((VerificationRequests) requests.verificationRequests, duration, type, method, request, new ErrorResponseParser(1), complete);
    }

    public UploadRequester(RequestKit requestKit) {
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        this.requestKit = requestKit;
    }

    /**
     * Kotlin-style bound function reference: receiver is the Environment2 passed to the
     * constructor.
     */
    public static final class UploadFunction extends FunctionReferenceImpl implements Function2 {

        @Override
        public final Object invoke(Object request, Object complete) {
            Request uploadRequest = (Request) request;
            Continuation continuation = (Continuation) complete;
            String baseUrl = ((Environment2) receiver).baseUrl;
            // The RequestCall is built fresh on each invoke from the receiver's current baseUrl.
            return ViewBindings.runSuspending(new RequestCall(baseUrl, uploadRequest, 20000, null), continuation);
        }

        public UploadFunction(Environment2 environment) {
            // Arity 2 with a bound receiver; the name and signature strings identify the
            // referenced method for equality and reflection.
            super(2, environment, Environment2.class, "uploadRequest", "uploadRequest(Lcom/obtafen/mati_sdk/server/Request;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }
}
