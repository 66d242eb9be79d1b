/*
 * Application subclass that holds objects shared across the process. The coroutine scope runs on a
 * SupervisorJob, so one failed child does not cancel the others. lazyDatabase and lazyRepository
 * are each built by AppLazyInitializer, with indices 0 and 1, the first time getValue is called.
 */
package com.dorrovel.fontsize;

import android.app.Application;

import kotlinx.coroutines.internal.ContextScope;

import kotlinx.coroutines.SupervisorKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import main.AppLazyInitializer;

import app.di.SizeSaver;

public final class FontSizeApplication extends Application {

    public final ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null));

    public final Lazy lazyDatabase = LazyKt.lazy(new AppLazyInitializer(this, 0));

    public final Lazy lazyRepository = LazyKt.lazy(new AppLazyInitializer(this, 1));

    /** The sizes repository (index 1) over the database's SizeDao, built on first use. */
    public final SizeSaver getRepository() {
        return (SizeSaver) this.lazyRepository.getValue();
    }
}
