package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.SizeSaver;

import app.size.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ViewModelFactory] which creates [ViewModel]s either from an array of initializers or from a
 * repository.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * kind records which constructor ran: 0 means value holds a ViewModelInitializer array, 1
     * means it holds a SizeSaver. Both create methods cast value according to kind.
     */
    public final int kind;
    public final Object value;

    /**
     * Construct an instance of [ViewModelFactory].
     *
     * @param initializers the array of [ViewModelInitializer]s used to create [ViewModel]s
     */
    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.value = initializers;
    }

    public ViewModelFactory(SizeSaver repository) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.value = repository;
    }

    /**
     * Creates a new ViewModel instance.
     *
     * @param modelClass The class of the ViewModel to create.
     * @return A new ViewModel instance.
     */

    @Override
    public final ViewModel create(Class modelClass) {
        switch (kind) {
            case 0:
                // An initializer-based factory always needs extras, so this form always throws for
                // it.
                throw new UnsupportedOperationException(
                        "Factory.create(String) is unsupported.  This Factory requires " +
                                "`CreationExtras` to be passed into `create` method.");
            default:
                // The request must be SettingsViewModel or a supertype of it; any other class is
                // rejected.
                if (!modelClass.isAssignableFrom(SettingsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new SettingsViewModel((SizeSaver) value);
        }
    }

    /**
     * Creates a new ViewModel instance using the provided CreationExtras.
     *
     * @param modelClass The class of the ViewModel to create.
     * @param extras     The CreationExtras to use for creating the ViewModel.
     * @return A new ViewModel instance.
     * @throws IllegalArgumentException If no initializer is set for the given class.
     */

    public final ViewModel create(Class modelClass,
                                  MutableCreationExtras extras) {
        switch (kind) {
            case 0: {
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.value;
                ViewModel viewModel = null;

                // The last initializer registered for the class wins
                for (ViewModelInitializer initializer : initializers) {
                    // There is no break, so a later match that yields something other than a
                    // ViewModel resets the result to null, and the call then throws.
                    if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                        Object created = initializer.initializer.invoke(extras);
                        viewModel = created instanceof ViewModel ? (ViewModel) created : null;
                    }
                }

                if (viewModel == null) {
                    throw new IllegalArgumentException("No initializer set for given class ".concat(
                            modelClass.getName()));
                }
                return viewModel;
            }
            default:
                // A repository-based factory ignores the extras.
                return create(modelClass);
        }
    }
}
