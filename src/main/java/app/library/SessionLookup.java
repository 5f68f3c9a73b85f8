package app.library;

import app.database.callback.SessionClient;

/** Reads the saved app info through the database's app info DAO. */
public final class SessionLookup {
    public final SessionClient dao;

    public SessionLookup(SessionClient dao) {
        this.dao = dao;
    }
}
