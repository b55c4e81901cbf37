package app.ui;

/** Injection contract for WaitingActivity. */
public interface WaitingInjector {
    /**
     * Takes no argument, so the listener passes nothing from its host.
     */
    void injectWaiting();
}
