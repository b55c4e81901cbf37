package app.crash2;

public abstract class CrashReporter {
    /**
     * Captured at construction, so it holds the handler that was installed before this one.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    public final Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public final void uncaughtException(final Thread thread, final Throwable throwable) {
            try {
                report(thread, throwable);
                // The pause lets the report finish before the process goes down.
                Thread.sleep(1000L);
            } catch (Exception e) {
                // ignored so the crash still reaches the previous handler
            }
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            } else {
                // With no previous handler the process exits with status 2; the throw makes sure
                // the method never returns normally.
                System.exit(2);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    };

    public abstract void report(Thread thread, Throwable throwable);

    /** The handler that reports an uncaught exception, then hands it to the previous one. */
    public final Thread.UncaughtExceptionHandler getHandler() {
        return handler;
    }
}
