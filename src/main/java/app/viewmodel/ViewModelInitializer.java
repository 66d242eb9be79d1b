/*
 * Pairs a ViewModel class with the function ViewModelFactory invokes to build it; this constructor
 * always uses DefaultInitializer.INSTANCE.
 */
package app.viewmodel;

import functions.InitializerFunction;

import initializers.DefaultInitializer;

public final class ViewModelInitializer {

    public final Class clazz;
    public final InitializerFunction initializer;

    public ViewModelInitializer(Class clazz) {
        this.clazz = clazz;
        this.initializer = DefaultInitializer.INSTANCE;
    }
}
