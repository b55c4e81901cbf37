package data;

/** Stand-in for Sentry's SentryLevel (io.sentry, shaded under this name): a diagnostic's severity. */
public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
