/*
 * Provides a value by calling its definition's factory on every get, so each call returns whatever
 * that factory makes; mode and name are simply stored.
 */
package callbacks;

import registry.ComponentDefinition;
import registry.ValueProvider;

/**
 * Stands in for a named component's factory: makes the component with the original definition's factory.
 */
public final class ComponentFactoryWrapper implements ValueProvider {
    public final int mode;
    public final ComponentDefinition definition;
    public final String name;

    public ComponentFactoryWrapper(int mode, ComponentDefinition definition, String name) {
        this.mode = mode;
        this.definition = definition;
        this.name = name;
    }

    @Override
    public Object get() {
        return definition.factory.get();
    }
}
