package app.session;

/**
 * Thrown when no device session is selected.
 */
public final class NoSuchPendingSessionException extends Exception {
    public NoSuchPendingSessionException() {
        super();
    }
}
