/*
 * Runs a suspend block with a receiver as a two-step continuation that carries an explicitly given
 * coroutine context, instead of the empty context the restricted variant relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineStarterWithContext(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * Advances 0 to 1 to 2; a third resume falls to the error branch.
     */
    var label = 0

    // The first resume runs the block, the second one hands back its result.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed into the first resume is rethrown here, so the block never
                // runs.
                result.getOrThrow()
                // Returns either the block's value at once or the suspension marker, after which
                // the block's own completion resumes this object.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
