/*
 * A plain holder with public mutable fields, filled in by whoever runs the comparison.
 */
package preferences;

/**
 * The two values loaded for a key and the outcome of comparing them (0 until a comparison sets it).
 */
public final class ComparisonResult {
    public int fontSize;
    public int defaultFontSize;
    public int result = 0;
}
