/*
 * Room data access for size rows; Room generates the suspend insert's implementation.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.model.SizeTiming

@Dao
interface SizeDao {
    /** A size whose id is already saved replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(size: SizeTiming)
}
