/*
 * Installation error for a failed fetch, carrying only a message.
 */
package installation;

public final class InstallationFetchException extends InstallationException {
    public InstallationFetchException(String msg) {
        super(msg);
    }
}
