/*
 * Kotlin function type of six parameters; its method K takes four Objects, a Composer and an
 * Integer.
 */
package coroutine.context;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
    Object K(Object param1, Object param2, Object param3, Object param4, androidx.compose.runtime.Composer param5, Integer param6);
}
