package wl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of the verification module's prefetch dispatcher: numbered threads, named
 * after the module.
 */
public final class y1_2 implements ThreadFactory {
    private final AtomicInteger counter;

    public y1_2(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "mati-prefetch-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
