/*
 * Checks that two continuation types run a block on their first resume and pass its result to the
 * completion continuation. Both are driven by one harness. If the block returns a value at once,
 * it is forwarded straight away. If the block suspends, the next resume delivers the value, and
 * any further resume reports an already-completed coroutine to the completion.
 */
package core

import a8.BlockContinuation
import a8.RestrictedBlockContinuation
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineStepsTest {
    // a pass-through interceptor, as a running coroutine's context has one
    private val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    /**
     * make gets the completion and a block and returns the continuation under test. Each result
     * reaching the completion is appended to got.
     */
    private fun steps(make: (Continuation<Any?>, (Any?, Continuation<Any?>) -> Any?) -> Continuation<Any?>) {
        val got = mutableListOf<Result<Any?>>()
        val done = Continuation<Any?>(EmptyCoroutineContext) { got += it }
        // The block returns at once, so the first resume completes the completion with "now in".
        // Here "in" is the value given at construction.
        make(done) { v, _ -> "now $v" }.resumeWith(Result.success(Unit))
        assertEquals("now in", got.removeAt(0).getOrThrow())

        // Suspending here means nothing is completed yet; got only holds the value the block was
        // given.
        val step = make(done) { v, _ -> got += Result.success(v); COROUTINE_SUSPENDED }
        step.resumeWith(Result.success(Unit))
        assertEquals(listOf(Result.success<Any?>("in")), got)
        // After suspension, the next resume's value becomes the result handed to the completion.
        step.resumeWith(Result.success("later"))
        assertEquals("later", got[1].getOrThrow())
        step.resumeWith(Result.success("again"))
        // A third resume is not forwarded as a value but as this failure.
        assertEquals("This coroutine had already completed", got[2].exceptionOrNull()!!.message)
    }

    @Test
    fun restrictedContinuationRunsBlockAndHandsBackResult() = steps { done, block -> RestrictedBlockContinuation("in", done, block) }

    @Test
    fun continuationRunsBlockAndHandsBackResult() = steps { done, block -> BlockContinuation(done, interceptor, block, "in") }
}
