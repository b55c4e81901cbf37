/*
 * Common parent for installation errors, carrying a message and optionally the exception that
 * caused it.
 */
package installation;

import errors.BaseException;

public class InstallationException extends BaseException {
    public InstallationException(String msg) {
        super(msg);
    }

    public InstallationException(String msg, Exception cause) {
        super(msg, cause);
    }
}
