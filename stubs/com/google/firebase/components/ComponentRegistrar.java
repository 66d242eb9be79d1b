// Stands in for Firebase's com.google.firebase.components.ComponentRegistrar (not served here).
package com.google.firebase.components;

import java.util.List;

/**
 * Gives the components a library registers.
 */
public interface ComponentRegistrar {

    /**
     * Returns List<?> here, while Firebase declares List<Component<?>>.
     */
    List<?> getComponents();

}
