/*
 * Abstract Room database that exposes one DAO, SizeDao. It has a volatile static instance slot and
 * a static CoreHelper built with arguments 1 and 0.
 */
package com.dorrovel.fontsize.db;

import app.di.CoreHelper;

import dao.SizeDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public static final CoreHelper migration = new CoreHelper(1, 0);

    public abstract SizeDao getSizeDao();
}
