/*
 * Builds a Room Flow over size_table whose row order depends on selectedSortedOption; each branch
 * acquires its own query with no bind arguments and pairs it with a SizeListCallable.
 */
package app.size

import app.data.SizeDao_Impl
import app.data.SizeListCallable
import androidx.room.RoomSQLiteQuery
import app.model.SizeTiming
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow

class ObserveSizes(

) {
    operator  fun invoke(
        holder: SettingsViewModel,
        selectedSortedOption: Int
    ): Flow<List<SizeTiming>> {
        // The cast throws ClassCastException if sizeDao is not a SizeDao_Impl.
        val dao = holder.sizeSaver.sizeDao as SizeDao_Impl
        // 1: largest first, 2: insertion order, anything else: smallest first
        return when (selectedSortedOption) {
            1 -> {
                val query = RoomSQLiteQuery.acquire("SELECT * FROM size_table ORDER BY size DESC", 0)
                // Because createFlow watches size_table, the Flow runs the query when collected
                // and emits a fresh list after each change to that table; the trailing number
                // passed to SizeListCallable differs per branch.
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("size_table"), SizeListCallable(dao, query, 2))
            }
            2 -> {
                val query = RoomSQLiteQuery.acquire("SELECT * FROM size_table ORDER BY _id ASC", 0)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("size_table"), SizeListCallable(dao, query, 1))
            }
            else -> {
                val query = RoomSQLiteQuery.acquire("SELECT * FROM size_table ORDER BY size ASC", 0)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("size_table"), SizeListCallable(dao, query, 0))
            }
        }
    }
}
