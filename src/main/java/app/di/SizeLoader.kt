package app.di

import dao.SizeDao
import entity.SizeTiming
import kotlinx.coroutines.CoroutineScope

class SizeLoader(private val scope: CoroutineScope) {
    suspend fun loadSizes(sizeDao: SizeDao) {
        // Seeds five rows with fixed ids 1 to 5 and scales rising from 85 to 150.
        sizeDao.insert(SizeTiming(id = 1, scale = 85))
        sizeDao.insert(SizeTiming(id = 2, scale = 100))
        sizeDao.insert(SizeTiming(id = 3, scale = 120))
        sizeDao.insert(SizeTiming(id = 4, scale = 135))
        sizeDao.insert(SizeTiming(id = 5, scale = 150))
    }
}
