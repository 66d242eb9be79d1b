package app.di

import dao.InsertSizeCallable
import dao.SizeDao
import dao.SizeDao_Impl
import entity.SizeTiming
import kotlinx.coroutines.delay
import util.ViewFinder

class SizeSaver(private val sizeDao: SizeDao) {
    suspend fun saveSize(size: SizeTiming) {
        delay(150)
        // Throws ClassCastException unless sizeDao is a SizeDao_Impl; the write comes 150 ms after
        // the call.
        val sizeDaoImpl = sizeDao as SizeDao_Impl
        // Runs the DAO's callable in mode 1 against its database
        ViewFinder.execute(sizeDaoImpl.database, InsertSizeCallable(sizeDaoImpl, size, 1))
    }
}
