/*
 * Function type extending al.a_2 whose only method, z, takes no arguments.
 */
package coroutine.context;

public interface a_2<R> extends al.a_2<R> {
    R z();
}
