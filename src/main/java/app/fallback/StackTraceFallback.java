package app.fallback;

import app.trace.StackTraceFilter;

/**
 * Crashlytics' middle-out fallback: a trace longer than 1024 elements keeps its first and last
 * halves of that size and drops the middle.
 */
public final class StackTraceFallback implements StackTraceFilter {
  private static final int MAX_FRAMES = 1024;

  @Override public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= MAX_FRAMES) {
      return stackTrace;
    }
    int head = MAX_FRAMES / 2;
    int tail = MAX_FRAMES - head;
    StackTraceElement[] result = new StackTraceElement[MAX_FRAMES];
    System.arraycopy(stackTrace, 0, result, 0, head);
    System.arraycopy(stackTrace, stackTrace.length - tail, result, head, tail);
    return result;
  }
}
