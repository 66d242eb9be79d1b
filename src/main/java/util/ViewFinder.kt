package util

import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room's coroutine calls and the view-binding lookup under the names the app uses.
 */
object ViewFinder {

    /** Runs the callable on Room's query executor and suspends until it returns. */
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, false, callable)

    /** Emits the callable's result now and again after each change to the tables. */
    @JvmStatic
    fun <R> createFlow(database: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(database, false, tables, callable)

    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
