package com.obtafen.mati_sdk.sentry.io.sentry.android.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.camera.capture.TaskDispatcher;

/**
 * The crash reporter's watchdog for "Application Not Responding": it posts a ticker to the main
 * thread (TaskDispatcher kind 6, which resets {@link #tick} and {@link #reported}) and, when the
 * ticker has not run within the timeout, reports the main thread as blocked, once per blockage.
 */
public final class ANRWatchDog extends Thread {
    /** Called on the watchdog thread when the main thread is found blocked. */
    public interface ANRListener {
        void onAppNotResponding(String message, Thread mainThread);
    }

    public final AtomicLong tick = new AtomicLong(0L);
    public final AtomicBoolean reported = new AtomicBoolean(false);

    private final long timeoutIntervalMillis;
    private final ANRListener listener;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new TaskDispatcher(6, this);

    public ANRWatchDog(long timeoutIntervalMillis, ANRListener listener) {
        this.timeoutIntervalMillis = timeoutIntervalMillis;
        this.listener = listener;
    }

    @Override
    public void run() {
        setName("|ANR-WatchDog|");
        while (!isInterrupted()) {
            boolean needPost = tick.get() == 0L;
            tick.addAndGet(timeoutIntervalMillis);
            if (needPost) {
                uiHandler.post(ticker);
            }
            try {
                Thread.sleep(timeoutIntervalMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The ticker has not run: the main thread is blocked.
            if (tick.get() != 0L && !reported.get()) {
                listener.onAppNotResponding("Application Not Responding for at least "
                        + timeoutIntervalMillis + " ms.", Looper.getMainLooper().getThread());
                reported.set(true);
            }
        }
    }
}
