package app.mati;

/**
 * Outcome of a finished Mati identity verification, delivered to the loan request screen
 * (ActivityObserver); any other value there is an error message.
 */
public final class MatiResult {
}
