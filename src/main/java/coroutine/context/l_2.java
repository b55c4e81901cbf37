/*
 * Kotlin function type whose method L maps one argument to R.
 */
package coroutine.context;

public interface l_2<P1, R> extends kotlin.Function<R> {
    R L(P1 param1);
}
