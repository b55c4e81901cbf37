package app.ui;

/** Injection contract for TransferActivity. */
public interface TransferInjector {
    /**
     * Takes no argument, unlike the contracts that receive their activity.
     */
    void injectTransfer();
}
