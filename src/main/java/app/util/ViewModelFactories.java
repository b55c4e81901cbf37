package app.util;

import kotlin.ResultKt;

/**
 * The coroutine helpers that the view models' suspend blocks (written out as SuspendLambda
 * classes) call on resuming.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** Rethrows the failure that a coroutine was resumed with; a normal result passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
