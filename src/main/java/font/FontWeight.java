/*
 * Wraps a weight number. hashCode returns that number, so equal weights hash alike and work as map
 * or set keys.
 */
package font;

/**
 * A font weight from 1 to 1000; NORMAL is 400. Two weights are equal when their numbers are.
 */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
