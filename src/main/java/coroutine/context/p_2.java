/*
 * Kotlin function type whose method i0 takes two arguments and returns R.
 */
package coroutine.context;

public interface p_2<P1, P2, R> extends kotlin.Function<R> {
    R i0(P1 param1, P2 param2);
}
