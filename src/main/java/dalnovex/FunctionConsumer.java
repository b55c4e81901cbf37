/*
 * Forwards a Google Play services Task success result to an l_2 callback. onSuccess switches on
 * the type given at construction, and each branch hands the callback and the received value to a
 * static helper that calls L on it.
 */
package dalnovex;

import coroutine.context.l_2;

public final class FunctionConsumer implements com.google.android.gms.tasks.OnSuccessListener<Object> {

    /**
     * @param type     Variante del consumidor
     * @param callback El callback que se invocará al recibir un valor
     */
    public FunctionConsumer(int type, l_2 callback){
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        // Type 0 and every other value end in the same L call with the same value.
        switch (this.type){
            case 0:{
                l_2 tmp0 = this.callback;
                invokeCaseZero(tmp0, o);
                break;
            }
            default:{
                l_2 tmp0 = this.callback;
                invokeDefaultCase(tmp0, o);
                break;
            }
        }
    }

    public final l_2 callback;
    public final int type;

    private static void invokeCaseZero(l_2 tmp, Object p) {
        tmp.L(p);
    }


    private static void invokeDefaultCase(l_2 tmp, Object p) {
        tmp.L(p);
    }
}
