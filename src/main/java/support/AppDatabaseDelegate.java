/*
 * Gives Room the steps for schema version 1. Room calls createAllTables on a fresh file, then
 * onCreate, then onOpen on every open. onValidateSchema runs to confirm that the file on disk
 * matches the entity. Only onCreate reaches the callbacks' onCreate, so work there runs once per
 * new database. SizesDatabaseTest relies on this: a reopened database is not seeded again.
 */
package support;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorrovel.fontsize.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's schema steps for AppDatabase: creates, drops and checks size_table, and hands Room's
 * create and open events to the database and its callbacks (the seeding one among them).
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "5b1c3f0e2a7d4c6e9f8a1b2c3d4e5f60";

    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        // Passes schema version 1; Room compares it with the version stored in the file when it
        // decides whether to migrate.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing deleted ids. After rows 1 to 5 are seeded and
        // row 3 is deleted, the next insert gets id 6. IF NOT EXISTS keeps a second call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `size_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `size_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs only when the file is first created, so a seeding callback here fills the table
        // exactly once.
        for (RoomDatabase.Callback callback : database.getCallbacks()) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database's own open handling runs before the callbacks, so the database is set up
        // before any callback uses it.
        database.onOpen(db);
        for (RoomDatabase.Callback callback : database.getCallbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape: _id is primary-key position 1, and size and status are 0 (not
        // part of the key). All three columns are INTEGER NOT NULL, and the table has no foreign
        // keys or indices.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("size_table", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "size_table");
        // Any difference in a column's name, type, nullability or key position fails validation.
        // Room then refuses to use the file.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "size_table(app.model.SizeTiming).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
