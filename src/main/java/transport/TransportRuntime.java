/*
 * Holds one volatile shared slot; CoreHelper(3).get() returns it and throws while it is null.
 */
package transport;

/**
 * The shared transport runtime, null until one is set.
 */
public final class TransportRuntime {
    public static volatile TransportRuntime instance;
}
