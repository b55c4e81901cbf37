package app.melrato;

/**
 * Entry point used to inject {@code ContractMelratoActivity}.
 */
public interface ContractEntryPoint {

    /**
     * Called at most once per activity, guarded by the base activity's injected flag.
     */
    void onContractReady();
}
