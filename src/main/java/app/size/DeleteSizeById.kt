/*
 * Runs SizeIdCallable for the given id outside a transaction and suspends until it finishes;
 * RemoveSize passes a SizeTiming's id here.
 */
package app.size

import app.data.SizeDao_Impl
import app.data.SizeIdCallable
import androidx.room.CoroutinesRoom

class DeleteSizeById(
    private val holder: SettingsViewModel,
    private val sizeId: Long
) {
    suspend operator fun invoke() {
        val dao = holder.sizeSaver.sizeDao as SizeDao_Impl
        CoroutinesRoom.execute(dao.database, false, SizeIdCallable(0, sizeId, dao))
    }
}
