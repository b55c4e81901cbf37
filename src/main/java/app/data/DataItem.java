package app.data;

/**
 * An item of an outgoing crash-report envelope (as Sentry's envelope items are): its bytes are
 * produced on demand by a {@link ResultSource}; ResultCallable hands them on whole, or only their
 * length for the item's header.
 */
public final class DataItem {

    /**
     * Produces the item's bytes when they are read.
     */
    public interface ResultSource {
        byte[] read() throws Exception;
    }
}
