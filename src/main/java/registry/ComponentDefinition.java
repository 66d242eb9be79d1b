/*
 * Holds one component description in seven public final fields that the constructor sets once and
 * nothing changes later. CoreHelperTest builds two of these and hands them to
 * CoreHelper.processComponents. It checks that the named one comes back as a new instance with the
 * same fields but a different factory, and that the unnamed one comes back unchanged.
 */
package registry;

import java.util.Set;

/**
 * A component: its name (may be null), what it provides and needs, how and when it is made, the
 * factory that makes it and the events it publishes.
 */
public final class ComponentDefinition {
    public final String name;
    public final Set<?> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    /**
     * Only called through get(); a rebuilt definition's factory still returns what the first one
     * made.
     */
    public final ValueProvider factory;
    public final Set<?> publishedEvents;

    public ComponentDefinition(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation,
            int type, ValueProvider factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
