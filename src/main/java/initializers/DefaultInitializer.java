/*
 * Builds the settings view model from the extras; the single INSTANCE is reused, since it holds no
 * state.
 */
package initializers;

import app.di.SizeSaver;
import app.size.SettingsViewModel;
import app.viewmodel.CreationExtras;

import functions.InitializerFunction;

/**
 * Makes the SettingsViewModel from the repository the extras hold under SizeSaver.class; without
 * one it makes nothing (null).
 */
public final class DefaultInitializer implements InitializerFunction {

    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    private DefaultInitializer() {
    }

    @Override
    public final Object invoke(CreationExtras extras) {
        // The key is the Class object SizeSaver.class; a value of another type under that key
        // throws ClassCastException.
        SizeSaver repository = (SizeSaver) extras.map.get(SizeSaver.class);
        return repository == null ? null : new SettingsViewModel(repository);
    }
}
