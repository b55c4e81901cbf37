package callbacks;

/**
 * A result waiting to be delivered to its callbacks; TaskDispatcher kind 3 delivers it on the
 * thread it runs on.
 */
public abstract class ResultCallbacks {
    /** Hands the result to the callbacks. */
    protected abstract void deliver();

    public static void dispatch(ResultCallbacks callbacks) {
        callbacks.deliver();
    }
}
