package app.trace;

/**
 * Crashlytics' stack trace trimming strategy (StackTraceTrimmingStrategy): returns a trimmed copy
 * of a trace, or the trace itself when nothing is dropped.
 */
public interface StackTraceFilter {
  StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
