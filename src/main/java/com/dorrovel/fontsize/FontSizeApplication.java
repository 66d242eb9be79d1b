package com.dorrovel.fontsize;

import android.app.Application;

import kotlinx.coroutines.internal.ContextScope;

import job.RootJob;

import lazy.LazyValue;

import main.AppLazyInitializer;

import scope.Scopes;

public final class FontSizeApplication extends Application {

    public final ContextScope scope = Scopes.create(new RootJob(null));

    /**
     * Both stores use the same initializer type; only the index 0 or 1 tells them apart.
     */
    public final LazyValue dataStore = new LazyValue(new AppLazyInitializer(this, 0));

    public final LazyValue settingsStore = new LazyValue(new AppLazyInitializer(this, 1));
}
