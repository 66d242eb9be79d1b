/*
 * Room DAO for size_table. It builds the insert adapter and two delete statements once per
 * database, and other callables reuse them. insert hands InsertSizeCallable to
 * CoroutinesRoom.execute, which runs it in a transaction off the caller's thread and suspends
 * until it ends. SizeCallable and SizeIdCallable acquire deleteAll and deleteById and release them
 * after their own transactions.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SizeTiming;

import dao.InsertSizeCallable;
import dao.SizeDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SizeDao_Impl implements SizeDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SizeTiming> insertionAdapter;

    public final SharedSQLiteStatement deleteAll;

    public final SharedSQLiteStatement deleteById;

    public SizeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SizeTiming>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new size, which carries id 0, is not
                // stored under id 0.
                return "INSERT OR REPLACE INTO `size_table` (`_id`,`size`,`status`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SizeTiming value) {
                // Indexes 1 to 3 follow the query's column order: id, then scale into size, then
                // status.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.scale);
                stmt.bindLong(3, value.status);
            }
        };
        this.deleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM size_table";
            }
        };
        this.deleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM size_table WHERE _id = ?";
            }
        };
    }

    @Override
    public Object insert(SizeTiming size, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertSizeCallable(this, size, 0), continuation);
    }
}
