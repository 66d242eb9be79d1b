/*
 * Holds the session limit parsed from settings; the tests expect 8 when it is absent.
 */
package session;

public final class SessionSettings {
    public final int maxCustomExceptionEvents;

    public SessionSettings(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
