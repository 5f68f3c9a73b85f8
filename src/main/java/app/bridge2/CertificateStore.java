/*
 * Finds file entries by name among those a LibraryFolderResolver parses for its library, adds
 * entries through that same resolver, and tests whether a string is among an alias registry's
 * keys. Both collaborators are set once at construction.
 */
package app.bridge2;

import checks.Checks;

import app.continuation.Marker;

import files.FileEntry;

import app.library.LibraryFolderResolver;

import registry.AliasRegistry;

import strings.StringDecoder;

import java.util.Iterator;

public final class CertificateStore {
    public final Marker aliases;
    public final LibraryFolderResolver store;

    public CertificateStore(LibraryFolderResolver libraryFolderResolver, Marker marker) {
        String[] strArr = StringDecoder.tableC;
        StringDecoder.decode(-32555368041642L, strArr);
        StringDecoder.decode(-32499533466794L, strArr);
        this.store = libraryFolderResolver;
        this.aliases = marker;
    }

    public final void add(FileEntry fileEntry) {
        StringDecoder.decode(-32658447256746L, StringDecoder.tableC);
        this.store.add(fileEntry);
    }

    public final FileEntry find(String str) {
        Checks.requireNonNull(str, StringDecoder.decode(-32671332158634L, StringDecoder.tableC));
        Object orNull = null;
        LibraryFolderResolver libraryFolderResolver = this.store;
        // The library is parsed again on every call and the entries are scanned in order; the
        // first whose name Checks.matches the argument is returned, or null when none matches or
        // the list is empty.
        Iterator it = libraryFolderResolver.entryParser.parseEntry(libraryFolderResolver.libraryName).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Checks.matches(((FileEntry) next).name, str)) {
                orNull = next;
                break;
            }
        }
        return (FileEntry) orNull;
    }

    public final boolean contains2(String str) {
        Checks.requireNonNull(str, StringDecoder.decode(-32697101962410L, StringDecoder.tableC));
        // The Marker is cast to AliasRegistry here, so a store built with any other Marker fails
        // with ClassCastException on this call.
        return ((AliasRegistry) this.aliases).getKeys().contains(str);
    }
}
