/*
 * Runs a suspend block with a receiver as a two-step continuation whose base class,
 * RestrictedContinuationImpl, is the one the standard library uses for restricted suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class CoroutineStarter(
    val receiver: Any?,
    completion: Continuation<*>,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    /**
     * 0 before the block runs, 1 while it is suspended, 2 once its result has been returned; any
     * later resume fails.
     */
    var label = 0

    // The first resume runs the block, the second one hands back its result.
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Passes this continuation in, so a block that suspends returns the suspension
                // marker here and later resumes with label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
