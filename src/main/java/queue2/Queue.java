/*
 * Minimal queue contract of offer, isEmpty, poll and clear over elements T.
 */
package queue2;

public interface Queue<T> {
    boolean offer(T element);

    boolean isEmpty();

    T poll();

    void clear();
}
