/*
 * Runs SizeCallable(1) via Room's coroutine executor outside a transaction; it differs from
 * DeleteAllSizes only in that argument.
 */
package app.size

import app.data.SizeCallable
import app.data.SizeDao_Impl
import androidx.room.CoroutinesRoom

class UpdateSizes(
    private val holder: SettingsViewModel
) {
    suspend operator fun invoke() {
        val dao = holder.sizeSaver.sizeDao as SizeDao_Impl
        CoroutinesRoom.execute(dao.database, false, SizeCallable(1, dao))
    }
}
