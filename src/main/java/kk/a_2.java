/*
 * Prints an error's stack trace and then passes it to the current thread's uncaught exception
 * handler. A null error is replaced by a NullPointerException with a fixed message. Errors of any
 * type outside the five listed, or their subclasses, are wrapped in UndeliverableException first.
 */
package kk;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class a_2 {
    public static void a(Throwable error) {
        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException) &&
                !(error instanceof IllegalStateException) &&
                !(error instanceof NullPointerException) &&
                !(error instanceof IllegalArgumentException) &&
                !(error instanceof CompositeException)) {
            // any other error type gets wrapped before it is reported
            error = new UndeliverableException(error);
        }

        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // If no handler is set on the thread, getUncaughtExceptionHandler returns the thread's
        // ThreadGroup, which then handles the error.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
