package app.trace;

/**
 * Immutable capture of a throwable chain that has been stack trace trimmed.
 */
public final class ThrowableInfo {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ThrowableInfo cause;

  /**
   * Builds one level per cause, recursing until getCause returns null. Every level is trimmed with
   * the same filter.
   */
  public ThrowableInfo(Throwable throwable, StackTraceFilter filter) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = filter.trim(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    this.cause = cause != null ? new ThrowableInfo(cause, filter) : null;
  }
}
