/*
 * Supplies one value on demand; a ComponentDefinition keeps one as its factory.
 */
package registry;

public interface ValueProvider {

    Object get();

}
