/*
 * Runs a suspending block with a receiver as a coroutine frame of its own, so the block's value
 * reaches completion through ContinuationImpl's resume loop. The first invokeSuspend calls the
 * block with this object as its continuation, and if the block suspends, its later result resumes
 * this object through the second step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * Step 0 runs the block, step 1 awaits its result, and step 2 is finished, so any further
     * resume throws.
     */
    private var label = 0

    // The first resume runs the block; the second hands back its result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // A failure handed to the first resume is rethrown here, so the block never runs.
            result.getOrThrow()
            // This passes itself, with the given context, as the continuation, so a suspended
            // block resumes through step 1.
            return (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
        }

        if (label == 1) {
            label = 2
            return result.getOrThrow()
        }

        throw IllegalStateException("This coroutine had already completed")
    }
}
