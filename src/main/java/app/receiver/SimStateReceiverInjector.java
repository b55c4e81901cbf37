package app.receiver;

/**
 * Injects SimStateReceiver. The receiver has no injected fields, so the call only marks it done.
 */
public interface SimStateReceiverInjector {
    void inject();
}
