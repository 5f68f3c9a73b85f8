package app.storage;

import app.callbacks.Factory;

/**
 * One document found in a tree: its display name, its MIME type and a factory for its content.
 */
public final class DocumentEntry {
    public final String name;
    public final String mimeType;
    public final Factory source;

    public DocumentEntry(String name, String mimeType, Factory source) {
        this.name = name;
        this.mimeType = mimeType;
        this.source = source;
    }
}
