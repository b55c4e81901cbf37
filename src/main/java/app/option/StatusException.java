/*
 * An IOException whose message appends the status code. For example, message "Failed" with code
 * 404 gives "Failed, status code: 404".
 */
package app.option;

import java.io.IOException;

public final class StatusException extends IOException {
  public StatusException(int statusCode, String message, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
