/*
 * Runs SizeLoader.loadSizes on the database's SizeDao as a suspending block that a coroutine
 * builder can launch. invoke builds a fresh instance through create and starts invokeSuspend.
 * label records whether loading has begun, so a resume after suspension only rethrows any failure
 * from loadSizes or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import com.dorrovel.fontsize.db.AppDatabase
import dao.SizeDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class SeedSizesCoroutine(
    private val sizeLoader: SizeLoader,
    private val database: AppDatabase,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 until loadSizes is started, then 1; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SeedSizesCoroutine(sizeLoader, database, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A new instance per call keeps label from being shared between launches.
        return (create(scope, completion) as SeedSizesCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            val sizeDao = database.getSizeDao()
            // Set before starting loadSizes, so the resume after a suspension takes the label 1
            // branch and does not load the sizes twice.
            label = 1
            // Runs loadSizes with this continuation; suspends if it does
            val loadSizes: suspend SizeDao.() -> Unit = sizeLoader::loadSizes
            if (loadSizes.startCoroutineUninterceptedOrReturn(sizeDao, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }
}
