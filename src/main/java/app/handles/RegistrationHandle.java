package app.handles;

/**
 * Returned for a registered analytics listener; kind names what registered it (3: the event
 * router).
 */
public final class RegistrationHandle {
    public RegistrationHandle(int kind) {
    }
}
