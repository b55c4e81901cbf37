/*
 * Redeclares poll from Queue so it returns the element type T.
 */
package queue2;

public interface PollQueue<T> extends Queue<T> {
    @Override
    T poll();
}
