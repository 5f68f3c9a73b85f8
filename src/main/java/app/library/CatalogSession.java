package app.library;

import app.data.WrappedTask;

/**
 * The saved sessions (Subscription items), kept in the device registry's subscription store under
 * a topic of their own.
 */
public final class CatalogSession {
    public final WrappedTask tasks;
    public final String name;

    /** keyStoreHolder is ObjectFactory's app.keystore.KeyStoreHolder; the sessions need none of it. */
    public CatalogSession(Object keyStoreHolder, Catalog catalog, LibraryIndex libraryIndex) {
        this.tasks = catalog.store;
        this.name = CatalogSession.class.getName();
    }
}
