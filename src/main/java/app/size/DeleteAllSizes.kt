/*
 * Runs SizeCallable(0) on the size DAO's database via Room's coroutine executor, outside a
 * transaction, and suspends until it finishes.
 */
package app.size

import app.data.SizeCallable
import app.data.SizeDao_Impl
import androidx.room.CoroutinesRoom

class DeleteAllSizes(
    private val holder: SettingsViewModel
) {
    suspend operator fun invoke() {
        val dao = holder.sizeSaver.sizeDao as SizeDao_Impl
        CoroutinesRoom.execute(dao.database, false, SizeCallable(0, dao))
    }
}
