/*
 * Two-parameter binding of an h8.h_2 receiver named baseRequest: i0 casts the request and
 * continuation, calls a on the receiver held in w, and returns its result.
 */
package ui.phone;

import app.functions.p_2;

public final class BaseRequestFunction extends ll.h_2 implements p_2 {
    public BaseRequestFunction(h8.h_2 environment) {
        super(2, environment, h8.h_2.class, "baseRequest", "baseRequest(Lcom/obtafen/mati_sdk/server/Request;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object i0(Object obj, Object obj2) {
        h8.f_2 request = (h8.f_2) obj;
        dl.d_2 continuation = (dl.d_2) obj2;
        h8.h_2 environment = (h8.h_2) w;
        return environment.a(request, continuation);
    }
}
