/*
 * Saves one SizeTiming after a 150 ms delay by running the DAO's insert callable with
 * CoroutinesRoom.execute, outside a transaction.
 */
package app.di

import dao.InsertSizeCallable
import dao.SizeDao
import app.data.SizeDao_Impl
import app.model.SizeTiming
import kotlinx.coroutines.delay
import androidx.room.CoroutinesRoom

class SizeSaver(val sizeDao: SizeDao) {
    suspend fun saveSize(size: SizeTiming) {
        delay(150)
        // Any SizeDao that is not a SizeDao_Impl fails here with ClassCastException.
        val sizeDaoImpl = sizeDao as SizeDao_Impl
        // Runs the DAO's callable in mode 1 against its database
        CoroutinesRoom.execute(sizeDaoImpl.database, false, InsertSizeCallable(sizeDaoImpl, size, 1))
    }
}
