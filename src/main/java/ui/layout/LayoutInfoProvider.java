package ui.layout;

/**
 * Marks a class that gives layout facts: a size and the current locales.
 */
public interface LayoutInfoProvider {
}
