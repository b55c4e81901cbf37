package app.mati;

/**
 * Outcome of a finished Mati identity verification, delivered to the loan request screen
 * (ActivityObserver); any other value there is an error message.
 */
public final class MatiResult {
    /** The id of the verification that the module finished (its ARG_VERIFICATION_ID). */
    public final String verificationId;

    public MatiResult(String verificationId) {
        this.verificationId = verificationId;
    }
}
