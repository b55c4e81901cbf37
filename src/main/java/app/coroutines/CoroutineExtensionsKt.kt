/*
 * Suspends the caller, then resumes it with the given exception from a task dispatched on
 * Dispatchers.Default, so the throw surfaces after a real suspension and thread hop.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(
                exception
            ) })
            // Returning COROUTINE_SUSPENDED tells the runtime the result comes later through the
            // resumed continuation.
            COROUTINE_SUSPENDED;
        }
}
