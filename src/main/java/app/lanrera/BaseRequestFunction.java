/*
 * Wraps Environment2.baseRequest as a two-argument Kotlin function reference bound to one
 * Environment2, so it can be passed wherever a Function2 taking a Request and a Continuation is
 * expected.
 */
package app.lanrera;

import app.network.Environment2;

import com.obtafen.mati_sdk.server.Request;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BaseRequestFunction extends FunctionReferenceImpl implements Function2 {
  public BaseRequestFunction(Environment2 environment) {
    // The name and signature strings identify the referenced method for reflection and for
    // comparing function references, so they must match baseRequest.
    super(2, environment, Environment2.class, "baseRequest",
        "baseRequest(Lcom/obtafen/mati_sdk/server/Request;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The receiver is the Environment2 given to the constructor. Arguments are cast directly, so
    // wrong types throw ClassCastException.
    return ((Environment2) receiver).baseRequest(((Request)  p1), ((Continuation) p2));
  }
}
