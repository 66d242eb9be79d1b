package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved font size: scale is a percentage of the system font scale, status 1 marks the active
 * size. An id of 0 lets the database pick the next id.
 */
@Entity(tableName = "size_table")
data class SizeTiming(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    @JvmField @ColumnInfo(name = "size") val scale: Int = 100,
    @JvmField @ColumnInfo(name = "status") val status: Int = 0
)
