/*
 * Keeps what is needed to call ApiLoginRegistroFacade.getToken again: the facade, plus the last
 * result handed to j. Each j call stores that result, sets the top bit of resultFlags and
 * re-enters getToken with this object.
 */
package app.login.network;

import com.solvevex.macropay.features.login.network.facade.ApiLoginRegistroFacade;

import coroutine.context.d_2;

import fl.c_2;
import fl.e;

@e(
        c = "com.solvevex.macropay.features.login.network.facade.ApiLoginRegistroFacade",
        f = "ApiLoginRegistroFacade.kt",
        l = {31},
        m = "getToken"
)
public final class GetTokenContinuation extends c_2 {
    public final ApiLoginRegistroFacade facade;

    public Object result;
    public int resultFlags;

    public ApiLoginRegistroFacade facadeRef;

    public GetTokenContinuation(ApiLoginRegistroFacade facade, d_2<? super GetTokenContinuation> continuation) {
        super((d_2) continuation);
        this.facade = facade;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a flags value
        // of 2 becomes 0x80000002.
        this.resultFlags |= Integer.MIN_VALUE;
        return ApiLoginRegistroFacade.getToken(facade, this);
    }
}
