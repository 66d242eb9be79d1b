@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package a8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val w: Function2<Any?, Continuation<Any?>, Any?>,
    private val x: Any?
) : ContinuationImpl(completion, context) {
    /**
     * Step 0 runs the block, step 1 awaits its result, and step 2 is finished, so any further
     * resume throws.
     */
    private var v = 0

    // The first resume runs the block; the second hands back its result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (v == 0) {
            v = 1
            result.getOrThrow()
            // This passes itself, with the given context, as the continuation, so a suspended
            // block resumes through step 1.
            return (w as Function2<Any?, Any?, Any?>).invoke(x, this)
        }

        if (v == 1) {
            v = 2
            return result.getOrThrow()
        }

        throw IllegalStateException("This coroutine had already completed")
    }
}
