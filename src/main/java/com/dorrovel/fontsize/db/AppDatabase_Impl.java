/*
 * Room's concrete database, covering a single table, size_table. createOpenHelper wraps an
 * AppDatabaseDelegate in Room's open helper and hands that helper, as the callback, to the factory
 * from the configuration. onOpen and getCallbacks let that delegate reach Room's protected state
 * from outside the class. getSizeDao builds the DAO once per database, and clearAllTables empties
 * the table inside a transaction.
 */
package com.dorrovel.fontsize.db;

import android.content.Context;

import dao.SizeDao;
import app.data.SizeDao_Impl;

import support.AppDatabaseDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;

    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile SizeDao_Impl sizeDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new AppDatabaseDelegate(this), AppDatabaseDelegate.IDENTITY_HASH);
        Context context = config.context;
        // Checked here because the SQLite configuration builder cannot be created without a
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(SizeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views, so only size_table is tracked for
        // change notifications.
        return new InvalidationTracker(this, map, map2, "size_table");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Room's check that this blocking disk work is not running on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `size_table`");
            setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run after the transaction ends, whether the delete
            // succeeded or not. VACUUM is skipped while an outer transaction is still open,
            // because SQLite will not run VACUUM inside one.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Room's own steps when the database opens; the delegate calls them from outside. */
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks given to Room's builder, for the delegate. */
    public final List<Callback> getCallbacks() {
        return mCallbacks != null ? mCallbacks : Collections.<Callback>emptyList();
    }

    @Override
    public final SizeDao getSizeDao() {
        SizeDao_Impl sizeDao_Impl;
        // Fast path: once the DAO exists, no lock is taken.
        if (this.sizeDao != null) {
            return this.sizeDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // create only one SizeDao_Impl.
            if (this.sizeDao == null) {
                this.sizeDao = new SizeDao_Impl(this);
            }
            sizeDao_Impl = this.sizeDao;
        }
        return sizeDao_Impl;
    }
}
