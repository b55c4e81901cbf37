/*
 * Kotlin function type with eight parameter types and a result; it declares no methods.
 */
package coroutine.context;

public interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {}
