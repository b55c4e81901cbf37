/*
 * Declares no methods; it only carries ten parameter types and a result type.
 */
package coroutine.context;

public interface b_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends al.a_2<R> {}
