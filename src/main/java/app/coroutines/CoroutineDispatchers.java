package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the verification module's view models run their work on. */
public final class CoroutineDispatchers {
    /** Blocking work (uploads, files): kotlinx.coroutines' IO dispatcher. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
