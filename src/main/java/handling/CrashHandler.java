package handling;

/**
 * Sentry's Mechanism: how a crash was caught (the uncaught-exception handler, say). A
 * ThreadCrashException carries it with the thread and the throwable.
 */
public final class CrashHandler {
}
