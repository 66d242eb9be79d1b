/*
 * One builder function: given the extras, invoke returns the new object.
 */
package functions;

import app.viewmodel.CreationExtras;

/**
 * Makes a view model from the creation extras.
 */
public interface InitializerFunction {

    Object invoke(CreationExtras extras);
}
