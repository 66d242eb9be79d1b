/*
 * Binds the id into the DAO's shared delete-by-id statement and runs it in one transaction. An id
 * with no row deletes nothing and still returns Unit.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Deletes the size with the given id. */
public final class SizeIdCallable implements Callable<Unit> {
    public final int kind;
    public final long id;
    public final SizeDao_Impl dao;

    public SizeIdCallable(int kind, long id, SizeDao_Impl dao) {
        this.kind = kind;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement stmt = dao.deleteById.acquire();
        // The id is bound before the transaction opens, and the finally block returns the
        // statement to the DAO for the next caller.
        stmt.bindLong(1, id);
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteById.release(stmt);
        }
    }
}
