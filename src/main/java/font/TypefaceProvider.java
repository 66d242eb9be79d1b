package font;

/**
 * Marks a class that makes typefaces from a family name, a weight and a style.
 */
public interface TypefaceProvider {
}
