package app.library;

import app.database.callback.SessionClient;

/** Reads the saved app info through the database's app info DAO. */
public final class SessionLookup {
    public final SessionClient client;

    public SessionLookup(SessionClient client) {
        this.client = client;
    }
}
