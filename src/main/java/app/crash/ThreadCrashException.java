/*
 * Unchecked exception that carries a crash's handler, thread and throwable as public fields;
 * thread and throwable each go through ViewBindings.requireNotNull before being stored.
 */
package app.crash;

import handling.CrashHandler;

import util.ViewBindings;

public final class ThreadCrashException extends RuntimeException {

    public final CrashHandler handler;

    public final Throwable throwable;

    public final Thread thread;


    public ThreadCrashException(final CrashHandler handler, final Thread thread,
                                final Throwable throwable, final boolean exact) {
        this.handler = handler;

        ViewBindings.requireNotNull(throwable, "Throwable is required.");
        this.throwable = throwable;

        ViewBindings.requireNotNull(thread, "Thread is required.");
        this.thread = thread;
    }

}
