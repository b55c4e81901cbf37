package kk;

import ik.d_2;

import yj.b_2;

public final class a_2 {
    /**
     * A null error is replaced, and the five listed types and their subclasses pass unchanged. The
     * error is printed, then handed to the current thread's uncaught exception handler.
     */
    public static void a(Throwable error) {
        if (error == null) {
            error = d_2.a("onError called with a null Throwable.");
        } else if (!(error instanceof b_2) &&
                !(error instanceof IllegalStateException) &&
                !(error instanceof NullPointerException) &&
                !(error instanceof IllegalArgumentException) &&
                !(error instanceof yj.a_2)) {
            // any other error type gets wrapped before it is reported
            error = new yj.d_2(error);
        }

        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
