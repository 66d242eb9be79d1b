/*
 * Takes a Firebase component registrar and returns an untyped list from it.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {

    List processComponents(ComponentRegistrar componentRegistrar);

}
