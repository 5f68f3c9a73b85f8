package app.library;

import app.data.WrappedTask;
import app.keystore.DelegatingKeyStore;

import bus.SubscriptionStore;

import java.util.List;

/**
 * The saved certificate entries (files.FileEntry) kept under one topic of a key store; the
 * topic's name serves as folder, library and key name alike.
 */
public final class LibraryFolderResolver {
    public final WrappedTask store;
    public final WrappedTask dao;
    public final LibraryFolderResolver entryParser;
    public final String folderName;
    public final String libraryName;
    public final String key;

    /** The entries live in the key store's map, under one topic named after this class. */
    public LibraryFolderResolver(DelegatingKeyStore keyStore) {
        String name = LibraryFolderResolver.class.getName();
        this.store = new WrappedTask(new SubscriptionStore(keyStore));
        this.dao = store;
        this.entryParser = this;
        this.folderName = name;
        this.libraryName = name;
        this.key = name;
    }

    /** Stores the entry under the topic; the topic's observers are notified. */
    public final void add(Object entry) {
        store.subscribe(entry, folderName);
    }

    /** The entries the topic holds now. */
    public final List<?> parseEntry(String topic) {
        return store.snapshot(topic);
    }
}
