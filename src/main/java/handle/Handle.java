package handle;

/**
 * Marker of the queues that queue2.IndexedQueue hands out by handle; the callers use no member of
 * its own.
 */
public interface Handle {
}
