/*
 * Runs the query on the DAO's database and maps each row to a SizeTiming of id, size and status,
 * in the order the cursor returns them. The cursor is closed in the finally block even when
 * mapping throws.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.SizeTiming;

/**
 * Reads the rows of the query as sizes. Run again on each change, so the query is released only
 * when the callable is collected, as Room's own flow queries do. Kind only tells the three orders
 * of ObserveSizes apart.
 */
public final class SizeListCallable implements Callable<List<SizeTiming>> {
    public final SizeDao_Impl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public SizeListCallable(SizeDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<SizeTiming> call() {
        // false tells DBUtil not to copy the cursor into memory, and null gives the query no
        // cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Throws when the query lacks one of these columns, rather than reading from index -1.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // The list is sized to the row count up front, so a query with no rows gives an empty
            // list, never null.
            List<SizeTiming> sizes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                sizes.add(new SizeTiming(cursor.getLong(idColumn), cursor.getInt(sizeColumn), cursor.getInt(statusColumn)));
            }
            return sizes;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
