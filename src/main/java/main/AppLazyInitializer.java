/*
 * Every invoke builds a new object, so keeping a single database depends on the caller's Lazy
 * running it once per index.
 */
package main;

import androidx.room.Room;

import com.dorrovel.fontsize.FontSizeApplication;
import com.dorrovel.fontsize.db.AppDatabase;

import app.di.SizeLoader;
import app.di.SizeSaver;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the application's stores on first use: index 0 the database, which seeds itself
 * when it is created, any other index the repository over the database's SizeDao.
 */
public final class AppLazyInitializer implements Function0<Object> {
    public final FontSizeApplication app;
    public final int index;

    public AppLazyInitializer(FontSizeApplication app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 0) {
            // The database file is named size_database. The SizeLoader callback, given the
            // application's scope, is attached on the builder before build.
            AppDatabase database = Room.databaseBuilder(app.getApplicationContext(), AppDatabase.class, "size_database")
                    .addCallback(new SizeLoader(app.scope))
                    .build();
            // The static AppDatabase.instance is set to the same object that is returned, so code
            // reading it sees this database.
            AppDatabase.instance = database;
            return database;
        }
        return new SizeSaver(((AppDatabase) app.lazyDatabase.getValue()).getSizeDao());
    }
}
