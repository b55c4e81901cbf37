/*
 * Caps stack traces at 1024 frames. Traces within the limit pass through unchanged; longer ones go
 * through the configured filters in order, stopping once a result has 1024 frames or fewer, and a
 * StackTraceFallback trims any result that is still longer.
 */
package app.trace;

import app.fallback.StackTraceFallback;

public final class StackTraceTrimmer implements StackTraceFilter {
  public final StackTraceFilter[] filters;
  public final StackTraceFallback fallback;

  public StackTraceTrimmer(StackTraceFilter... filters) {
    this.filters = filters;
    this.fallback = new StackTraceFallback();
  }

  @Override public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= 1024) {
      return stackTrace;
    }
    StackTraceElement[] result = stackTrace;
    for (StackTraceFilter filter : this.filters) {
      if (result.length <= 1024) {
        break;
      }
      result = filter.trim(stackTrace);
    }
    if (result.length > 1024) {
      result = this.fallback.trim(result);
    }
    return result;
  }
}
