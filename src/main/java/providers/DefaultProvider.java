/*
 * Holds a single int mode, set at construction, with no behaviour of its own.
 */
package providers;

public final class DefaultProvider {
    public final int mode;

    public DefaultProvider(int mode) {
        this.mode = mode;
    }
}
