/*
 * A queue of arbitrary objects that is also a Handle, exposing a per-index size.
 */
package queue2;

import handle.Handle;

public interface IndexedQueue<T> extends Handle, Queue<Object> {
    int sizeOf(int index);
}
