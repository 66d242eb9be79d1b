/*
 * Seeds the size table when Room first creates the database. onCreate launches SeedSizesCoroutine
 * in the given scope, and that coroutine calls loadSizes to insert five SizeTiming rows with
 * scales from 85 to 150.
 */
package app.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorrovel.fontsize.db.AppDatabase
import dao.SizeDao
import app.model.SizeTiming
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SizeLoader(private val scope: CoroutineScope) : RoomDatabase.Callback() {
    /** A new database gets the five sizes, written in the application's scope. */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // If AppDatabase.instance is still null when this callback runs, no sizes are written.
        val database = AppDatabase.instance ?: return
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = SeedSizesCoroutine(this, database, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadSizes(sizeDao: SizeDao) {
        sizeDao.insert(SizeTiming(id = 1, scale = 85))
        sizeDao.insert(SizeTiming(id = 2, scale = 100))
        sizeDao.insert(SizeTiming(id = 3, scale = 120))
        sizeDao.insert(SizeTiming(id = 4, scale = 135))
        sizeDao.insert(SizeTiming(id = 5, scale = 150))
    }
}
