package app.email;

import app.network.ApiRequest;
import app.network.Environment2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The sending function of the e-mail code's confirmation: a reference to baseRequest of the
 * service's hosts; invoke hands the request and the continuation on to it.
 */
public final class EmailPreparationStep extends FunctionReferenceImpl implements Function2 {
    public EmailPreparationStep(Environment2 environment) {
        super(2, environment, Environment2.class, "baseRequest",
                "baseRequest(Lapp/network/ApiRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Environment2) receiver).baseRequest((ApiRequest<?>) p1, (Continuation) p2);
    }
}
