package app.data;

/**
 * Logging contract keyed by LogTag, with a check for whether a tag is loggable.
 */
public interface Logger {

    void logError(LogTag type, String msg, Throwable t);

    void logFormatted(LogTag type, String msg, Object... args);

    void logException(LogTag type, Exception e, String msg, Object... args);

    boolean isLoggable (LogTag type);

}
