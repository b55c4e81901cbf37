/*
 * Kotlin function type of five parameters; its method A takes four Objects and a Serializable.
 */
package coroutine.context;

import java.io.Serializable;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
    Object A(Object param1, Object param2, Object param3, Object param4, Serializable param5);
}
