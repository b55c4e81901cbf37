package ui.phone;

import app.network.ApiRequest;
import app.network.Environment2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sending function of the SMS code's check (app.phone.VerifyCoroutine.kt): a reference to the
 * environment's request method (Environment2.sendRequest), which VerificationRequests calls with the
 * request and its continuation.
 */
public final class ConfirmRequestFunction implements Function2<ApiRequest, Continuation, Object> {
    public final Environment2 environment;

    public ConfirmRequestFunction(Environment2 environment) {
        this.environment = environment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(ApiRequest request, Continuation continuation) {
        return environment.sendRequest(request, continuation);
    }
}
