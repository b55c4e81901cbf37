/*
 * Installation error for a missing installation id; the no-argument constructor supplies a fixed
 * fetch-failure message.
 */
package installation;

public final class MissingInstallationIdException extends InstallationException {
    public MissingInstallationIdException() {
        super("Fetch failed: Firebase installation id is null.");
    }

    public MissingInstallationIdException(String msg, Exception cause) {
        super(msg, cause);
    }
}
