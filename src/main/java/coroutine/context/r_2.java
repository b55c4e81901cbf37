/*
 * Kotlin function type whose method U takes four arguments and returns R.
 */
package coroutine.context;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R U(P1 param1, P2 param2, P3 param3, P4 param4);
}
