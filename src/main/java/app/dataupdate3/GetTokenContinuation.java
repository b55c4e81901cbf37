/*
 * Holds the suspended progress of ApiActualizarClienteFacade.getToken: the facade it runs on, the
 * value it is resumed with and an int state. When resumed, it hands itself back to getToken so the
 * call continues on this same object.
 */
package app.dataupdate3;

import com.solvevex.macropay.features.dataupdatev2.network.facade.ApiActualizarClienteFacade;

import coroutine.context.d_2;

import fl.c_2;
import fl.e;

@e(c = "com.solvevex.macropay.features.dataupdatev2.network.facade.ApiActualizarClienteFacade", f = "ApiActualizarClienteFacade.kt", l = {30}, m = "getToken")
public final class GetTokenContinuation extends c_2 {
    public final ApiActualizarClienteFacade facade;
    public Object result;
    public int state;
    public ApiActualizarClienteFacade savedFacade;

    public GetTokenContinuation(ApiActualizarClienteFacade apiActualizarClienteFacade, d_2<? super GetTokenContinuation> completion) {
        super((d_2) completion);
        this.facade = apiActualizarClienteFacade;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits of state as they were before getToken is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return ApiActualizarClienteFacade.getToken(this.facade, this);
    }
}
