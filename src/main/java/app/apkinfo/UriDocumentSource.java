/*
 * Turns the folder location stored in preferences into a UniversalFile, but only while a persisted
 * read grant for it is still held. findPersistedFile parses the stored string and reduces it to
 * its tree root URI. It then searches the content resolver's persisted permissions for a readable
 * match, wraps the tree as a DocumentFile and requires a readable directory. Any failure clears
 * the stored value, so later calls return null at once until it is set again.
 */
package app.apkinfo;

import checks.Checks;

import app.content2.ContextHolder;

import app.content2.UniversalFile;

import decoder.StringDecoder;

import app.headers.Marker;

import app.prefs.PrefsStore;

import resolvers.UriNameResolver;


import app.storage.FileStore;

import app.icons.PersistedUriManager;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.Iterator;
import java.util.List;

public final class UriDocumentSource implements Marker {
    /**
     * Must be a PrefsStore, since findPersistedFile casts it to read and clear the folder setting.
     */
    public final app.continuation.Marker uriProvider;
    public final PersistedUriManager resolver;
    public final FileStore fileFactory;
    public final ContextHolder fileSystem;

    static {
        StringDecoder.init(-69659590511786L);
    }

    public UriDocumentSource(app.continuation.Marker settingsSource, FileStore fileStore, PersistedUriManager persistedUriManager, ContextHolder contextHolder) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-69367532735658L, strings);
        StringDecoder.decode(-69401892474026L, strings);
        StringDecoder.decode(-69277338422442L, strings);
        StringDecoder.decode(-69483496852650L, strings);
        this.uriProvider = settingsSource;
        this.fileFactory = fileStore;
        this.resolver = persistedUriManager;
        this.fileSystem = contextHolder;
    }

    // Returns the stored tree folder if its permission is still held and it is readable and writable;
    // otherwise clears the stored value.
    public final UniversalFile findPersistedFile() {
        String persistedUri = ((PrefsStore) this.uriProvider).getApkFolder();
        if (persistedUri != null) {
            PersistedUriManager resolver = this.resolver;
            String[] strings = StringDecoder.secondaryStrings;
            StringDecoder.decode(-196292406267050L, strings);
            Uri parsedUri = Uri.parse(persistedUri);
            Checks.checkParameterIsNotNull(parsedUri, StringDecoder.decode(-221121612205226L, strings));
            Uri externalContentUri = null;
            // A URI that is not a tree URI leaves externalContentUri null, which ends in a null
            // result and a cleared setting.
            if (DocumentsContract.isTreeUri(parsedUri)) {
                String treeDocumentId = DocumentsContract.getTreeDocumentId(parsedUri);
                externalContentUri = DocumentsContract.buildTreeDocumentUri(parsedUri.getAuthority(), treeDocumentId);
            }
            UniversalFile result = null;
            if (externalContentUri != null) {
                List<UriPermission> persistedUriPermissions = resolver.getContentResolver().getPersistedUriPermissions();
                Checks.checkExpressionValueIsNotNull(persistedUriPermissions, StringDecoder.decode(-196322471038122L, strings));
                // An empty permission list leaves the result null and so clears the setting.
                if (!persistedUriPermissions.isEmpty()) {
                    Iterator<UriPermission> iterator = persistedUriPermissions.iterator();
                    boolean found = false;
                    while (iterator.hasNext()) {
                        UriPermission permission = iterator.next();
                        // A match needs a read grant and exact Uri equality; write grants are not
                        // checked.
                        if (permission.isReadPermission() && Checks.areEqual(permission.getUri(), externalContentUri)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        Context context = resolver.context;
                        androidx.documentfile.provider.DocumentFile derivedUri = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, externalContentUri);
                        // A tree that is not a directory or cannot be read is treated like a
                        // missing grant.
                        if (!derivedUri.isDirectory() || !derivedUri.canRead()) {
                            derivedUri = null;
                        }
                        if (derivedUri != null) {
                            result = UriNameResolver.resolveFile(derivedUri, context);
                        }
                    }
                }
            }
            if (result == null) {
                ((PrefsStore) this.uriProvider).setApkFolder(null);
            }
            return result;
        }
        // Nothing is stored, so there is nothing to clear.
        return null;
    }
}
