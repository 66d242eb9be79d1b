package com.dorrovel.fontsize.db;

import android.content.Context;

import dao.SizeDao;
import dao.SizeDao_Impl;

import support.AppDatabaseDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.ChangeTracker;
import data.DatabaseConfig;
import data.DatabaseOpenHelper;

import migrations.DatabaseMigration;

import sqlite.OpenHelperConfig;
import sqlite.SqlOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;

    /**
     * Volatile so the unlocked read in getSizeDao sees a fully published DAO.
     */
    public volatile SizeDao_Impl sizeDao;

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config, new AppDatabaseDelegate(this));
        Context context = config.context;
        // The open helper is already built, but the factory never receives a config with a null
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        OpenHelperConfig configuration = new OpenHelperConfig(context, config.name, openHelper, false);
        return config.factory.create(configuration);
    }

    @Override
    public final Map getTypeConverterMap() {
        HashMap map = new HashMap();
        // SizeDao is registered with no type converters.
        map.put(SizeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ChangeTracker createInvalidationTracker() {
        // Both maps start empty; change tracking covers only size_table.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new ChangeTracker(this, map, map2, "size_table");
    }

    @Override
    public final List getMigrations() {
        // No migrations are registered; the list is empty.
        return Arrays.asList(new DatabaseMigration[0]);
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Double-checked locking. The fast path skips the lock, and the locked recheck ensures that
     * racing threads still create only one SizeDao_Impl.
     */
    @Override
    public final SizeDao getSizeDao() {
        SizeDao_Impl sizeDao_Impl;
        if (this.sizeDao != null) {
            return this.sizeDao;
        }
        synchronized (this) {
            if (this.sizeDao == null) {
                this.sizeDao = new SizeDao_Impl(this);
            }
            sizeDao_Impl = this.sizeDao;
        }
        return sizeDao_Impl;
    }
}
