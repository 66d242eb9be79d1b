/*
 * Runs one insert through the DAO's insertion adapter inside a database transaction and returns
 * Unit to its Callable caller.
 */
package dao;

import java.util.concurrent.Callable;

import app.data.SizeDao_Impl;
import app.model.SizeTiming;

import kotlin.Unit;

/**
 * Writes one size in a transaction; a row with the same id is replaced. Mode 0 comes from the
 * DAO's insert, mode 1 from the repository's saveSize: both run the same insert.
 */
public final class InsertSizeCallable implements Callable<Unit> {
    public final SizeDao_Impl dao;
    public final SizeTiming size;
    public final int mode;

    public InsertSizeCallable(SizeDao_Impl dao, SizeTiming size, int mode) {
        this.dao = dao;
        this.size = size;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(size);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction in finally rolls the write back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
