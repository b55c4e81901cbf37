package stream;

import java.io.IOException;

/**
 * A stream read to its end by TaskDispatcher's default kind: {@link #hasNext()} reads the next
 * element; a read failure is handed to {@link #fail}.
 */
public interface StreamHolder {
    /** Reads the next element; false at the end of the stream. */
    boolean hasNext() throws IOException;

    /** Called with the failure that stopped the reading, and an optional detail. */
    void fail(IOException error, Object detail);
}
