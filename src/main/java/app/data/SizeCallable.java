/*
 * Runs the DAO's shared delete-all statement inside one transaction and returns Unit.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Removes every saved size. Kind 0 comes from DeleteAllSizes, kind 1 from UpdateSizes (the
 * clear-all dialog): both empty the table.
 */
public final class SizeCallable implements Callable<Unit> {
    public final int kind;
    public final SizeDao_Impl dao;

    public SizeCallable(int kind, SizeDao_Impl dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // The statement belongs to the DAO, so it is acquired here and handed back in the finally
        // block whatever happens.
        SupportSQLiteStatement stmt = dao.deleteAll.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls the delete back,
            // leaving the table unchanged.
            dao.database.endTransaction();
            dao.deleteAll.release(stmt);
        }
    }
}
